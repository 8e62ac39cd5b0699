package app.ads.listeners

/** Stand-in for the ad SDK's ad-state callback (no ad ever changes state here). */
interface AdStateListener
