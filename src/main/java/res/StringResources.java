/*
 * Exposes the ringtone privacy description string id as a static field.
 */
package res;

import com.evnelia.R;

public final class StringResources {
    public static int ringtone_privacy_desc = R.string.ringtone_privacy_desc;
}
