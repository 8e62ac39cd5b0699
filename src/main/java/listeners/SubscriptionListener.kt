/*
 * Two callbacks, one for continuing and one for closing.
 */
package listeners

interface SubscriptionListener {
    fun onContinue()
    fun onClose()
}
