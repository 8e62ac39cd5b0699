/*
 * Callback passing isRewarded, which RewardedAds forwards to showRewarded's caller.
 */
package app.ads.listeners

interface RewardListener {
  fun onRewarded(isRewarded: Boolean)
}
