/*
 * Extends Source with enabled and closed checks and listener registration.
 */
package app.util2

import app.events.SourceListener

interface ManagedSource : Source {
    fun isEnabled(): Boolean

    fun isClosed(): Boolean

    fun addListener(
        listener: SourceListener
    )
}
