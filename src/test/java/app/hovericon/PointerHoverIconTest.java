/*
 * Renders a single Compose layout inside a Robolectric activity, sends mouse hover events to its
 * centre and reads the icon held by the compose view's icon service. show builds the view once,
 * then hover dispatches one event per call and reads the result. Each step idles the main looper
 * so the event is handled before anything is read. The test checks three things: the inner icon
 * wins by default, leaving falls back to the default icon, and an outer icon set to override beats
 * the inner one.
 */
package app.hovericon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ComposeView;
import java.time.Duration;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// In Java: without the Compose compiler plugin, Kotlin cannot write the composable content lambda.
@RunWith(RobolectricTestRunner.class)
public class PointerHoverIconTest {
    /**
     * Measure policy that ignores its children and always reports a 100x100 size with nothing to
     * place, which gives the hover target a fixed area.
     */
    private static final MeasurePolicy BOX = (scope, measurables, constraints) ->
            scope.layout(100, 100, Collections.emptyMap(), placement -> Unit.INSTANCE);

    // One 100x100 layout (the root centres it) whose modifier holds an outer (hand) and an inner (text) hover icon.
    private static View show(boolean outerOverrides) {
        // Wrapping order matters here. The hand icon is applied first, so it is the outer modifier
        // and text is the inner one, and only the outer one receives the override flag.
        Modifier modifier = PointerHoverIconKt.pointerHoverIcon(
                PointerHoverIconKt.pointerHoverIcon(Modifier.Companion, PointerIcon.Companion.getHand(), outerOverrides),
                PointerIcon.Companion.getText(), false);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            LayoutKt.Layout(modifier, BOX, composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Advances the main looper so composition and layout run before the child view is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return view.getChildAt(0);
    }

    // The icon the compose view shows (its icon service is read by name: javac cannot read the view's class).
    private static PointerIcon hover(View view, int action) throws Exception {
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
        at.x = view.getWidth() / 2f;
        at.y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, action, 1, new MotionEvent.PointerProperties[] {pointer},
                new MotionEvent.PointerCoords[] {at}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((PointerIconService) view.getClass().getMethod("getPointerIconService").invoke(view)).getIcon();
    }

    @Test
    public void innerIconWinsUnlessTheOuterOverridesAndLeavingRestoresTheDefault() throws Exception {
        View view = show(false);
        assertEquals(PointerIcon.Companion.getText(), hover(view, MotionEvent.ACTION_HOVER_ENTER));
        assertEquals(PointerIcon.Companion.getDefault(), hover(view, MotionEvent.ACTION_HOVER_EXIT));

        assertEquals(PointerIcon.Companion.getHand(), hover(show(true), MotionEvent.ACTION_HOVER_ENTER));
    }
}
