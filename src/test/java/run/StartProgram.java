/*
 * start walks a chain of at most five activities, carrying in intent the one the current activity
 * started, and leaves the loop at the first foreign or missing component. print and safeName
 * render the visible view tree depth-first, one indented line per view. A permission request is
 * not an activity to build, so it is answered as granted, and the same activity gets a second
 * chance to start the next one. NATIVE graphics mode is what lets root.draw put real pixels into
 * the bitmap.
 */
package run;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (./run): starts an activity as Android does (the manifest's launcher unless -Drun.activity names
 * one, with -Drun.extras as intent extras), lets its loopers run, prints its texts and view tree, writes a screenshot
 * to target/run/, and follows the activities it starts in turn. Not part of the test suite (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent();
        String cls = System.getProperty("run.activity", "");
        if (cls.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new AssertionError("the manifest names no launcher activity: give ./run an activity class");
            intent = main.setClassName(app, found.get(0).activityInfo.name);
        } else {
            intent.setClassName(app, cls);
        }
        // An empty property splits into one empty entry, which has no '=' and is skipped. Pairs
        // split at the first '=', so "name=a=b" gives the string "a=b".
        for (String kv : System.getProperty("run.extras", "").split("\u001f")) {
            int eq = kv.indexOf('=');
            if (eq < 0) continue;
            String k = kv.substring(0, eq), v = kv.substring(eq + 1);
            // The type follows the value text: "count=3" puts the int 3, "debug=true" puts the
            // boolean true, and "True" stays a string. Digits beyond int range make parseInt
            // throw.
            if (v.matches("-?\\d+")) intent.putExtra(k, Integer.parseInt(v));
            else if (v.equals("true") || v.equals("false")) intent.putExtra(k, Boolean.parseBoolean(v));
            else intent.putExtra(k, v);
        }
        File out = new File("target/run");
        out.mkdirs();
        // The bound of five also ends a loop of activities that keep starting one another.
        for (int step = 1; intent != null && step <= 5; step++) {
            ComponentName c = intent.getComponent();
            // Only the app's own activities can be built here; an implicit intent has no component
            // and also ends the run.
            if (c == null || !c.getPackageName().equals(app.getPackageName())) {
                System.out.println("== it starts an outside activity: " + intent);
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(c.getClassName());
            // setup takes the activity through create, start, resume and visible, so its first
            // layout has already happened.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            // Image loads run on their own threads and hand the picture back to the main looper.
            for (int i = 0; i < 10; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + step + ". " + type.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(root, "");
            // A root that was never laid out has zero size, and Bitmap.createBitmap rejects that,
            // so it gets no screenshot.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(out, step + "-" + type.getSimpleName() + ".png");
                // PNG is lossless, so the quality of 100 is ignored.
                try (FileOutputStream o = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, o); }
                System.out.println("== screenshot: " + png.getPath());
            }
            // getNextStartedActivity takes the intent off the shadow's queue, so each started
            // activity is seen once.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // The user allows what the activity asks for, and the activity goes on.
                String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("== the user allows " + String.join(", ", names));
                shadowOf((android.app.Application) app).grantPermissions(names);
                shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
                ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void print(View v, String indent) {
        // An invisible or gone view is left out together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Ids with a zero top byte, such as those View.generateViewId gives, have no resource
        // entry and print no name.
        String id = v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 ? safeName(v) : "";
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an id
        // it cannot name; the view then prints without a name.
        try { return " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return ""; }
    }
}
