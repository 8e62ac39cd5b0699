/*
 * Callback for ad clicks, marked Serializable so instances can be serialized.
 */
package app.ads.listeners

import java.io.Serializable

interface AdClickListener : Serializable {
  fun onAdClicked()
}
