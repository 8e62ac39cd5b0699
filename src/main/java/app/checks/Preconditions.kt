/*
 * The return type Nothing lets callers use fail as an expression, for example after an elvis
 * operator.
 */
package app.checks

object Preconditions {
    /**
     * Throws IllegalStateException with [message].
     */
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
