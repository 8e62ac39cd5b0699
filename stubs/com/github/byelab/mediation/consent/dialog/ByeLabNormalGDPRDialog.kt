package com.github.byelab.mediation.consent.dialog

/** Stand-in for the consent SDK's own GDPR dialog: it is never shown; the action stays for the caller. */
class ByeLabNormalGDPRDialog private constructor(val action: Runnable?) {
    companion object {
        fun newInstance(action: Runnable?, positiveText: Int?, negativeText: Int?) = ByeLabNormalGDPRDialog(action)
    }
}
