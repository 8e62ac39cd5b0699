/*
 * Compares the constants of the app.res, app.res3 and app.resources tables with the generated R
 * ids. It runs under Robolectric, which loads the app's resources. It also checks two ids written
 * out as literals against those same resources.
 */
package resources;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.dorrotra.callwallpaper.android2023.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fixed-id tables name resource numbers: the build pins each resource that res/ defines to its number. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void tableNumbersAreTheBuiltIds() {
        Context c = ApplicationProvider.getApplicationContext();
        assertEquals(app.res.AnimRes.anim_slide_enter, R.anim.anim_slide_enter);
        assertEquals(app.resources.ColorResources.z_exit_btn_color, R.color.z_exit_btn_color);
        assertEquals(app.res.DrawableRes.app_ic, R.drawable.app_ic);
        assertEquals(app.res3.Ids.guideline3, R.id.guideline3);
        assertEquals(app.resources.LayoutIds.r_dialog_rate, R.layout.r_dialog_rate);
        assertEquals(app.res.RawRes.bg, R.raw.bg);
        assertEquals(app.res3.Dimens.keyPreviewOffset, R.dimen.keyPreviewOffset);
        assertEquals(app.res3.Xmls.qwerty, R.xml.qwerty);
        // Emojicon is an int array and Emojicon_emojiconSize is an index into it; the entry at
        // that index must be the attr id.
        assertEquals(app.res3.Styleables.Emojicon[app.res3.Styleables.Emojicon_emojiconSize], R.attr.emojiconSize);
        assertEquals("anim_slide_enter", c.getResources().getResourceEntryName(2130771980));
        // This compares the strings rather than the ids, so it holds whenever the literal names
        // any string with the same text.
        assertEquals(c.getString(R.string.app_name), c.getString(0x7f140075));
    }
}
