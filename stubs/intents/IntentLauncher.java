package intents;

import android.content.Intent;

/**
 * Stand-in for the ad SDK's launch marker, which tags an intent the app starts itself (so no
 * app-open ad follows it): there is no ad SDK here, so the intent is left as it is.
 */
public class IntentLauncher {
    public static void prepare(Intent intent, boolean showAd, int requestCode) {
    }
}
