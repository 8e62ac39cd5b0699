/*
 * Every outcome arrives through one callback, so isRated tells a real rating from a skip.
 */
package listeners

/**
 * Answer of the rate dialog: rating -1 and isRated false when the prompt was skipped (not due,
 * maybe later, back), the chosen rating and true once the user comes back from the store.
 */
interface RateListener {
    fun onRate(rating: Float, isRated: Boolean)
}
