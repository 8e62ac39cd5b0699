package callscreen

import adlisteners.AdsManager
import android.app.Activity
import app.ads.flags.FlagKeys

/**
 * Config the host hands the call-screen module (extra "color_call_configure"); the module uses it
 * as its AdsManager.
 */
class ColorCallConfig(
    activity: Activity?,
    flagKeys: FlagKeys,
    rewardRequest: RewardRequest?
) : AdsManager(activity, flagKeys, rewardRequest = rewardRequest)
