/*
 * Exposes the ringtone recycler view layout id as a static field.
 */
package resources;

import com.evnelia.R;

public final class LayoutResources {
    public static int ringtone_layout_recycler_view = R.layout.ringtone_layout_recycler_view;
}
