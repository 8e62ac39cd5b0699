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
        assertEquals(app.res.AnimRes.anim_slide_pop_exit, R.anim.anim_slide_pop_exit);
        assertEquals("anim_slide_enter", c.getResources().getResourceEntryName(2130771980));
        assertEquals(c.getString(R.string.app_name), c.getString(0x7f140075));
    }
}
