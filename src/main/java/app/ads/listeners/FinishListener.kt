/*
 * Callback invoked when ad loading ends, with isLoaded giving the outcome.
 */
package app.ads.listeners

interface FinishListener {
  fun onFinished(isLoaded: Boolean)
}
