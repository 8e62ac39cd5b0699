/*
 * Forwards position queries to a DoubleColumnSearch held in Compose MutableState. Each query
 * passes the host's rows and either its left or right column. Reads go through state.value, so a
 * composition that calls these methods is recomposed after updateState replaces the search. Rows
 * and columns are fetched from host on every call, so results follow the host's current data.
 */
package app.util2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.search.DoubleColumnSearch

class SearchDelegate(
    private val host: SearchHost,
    initialState: DoubleColumnSearch
) {
    private val state: MutableState<DoubleColumnSearch> =
        mutableStateOf(
            initialState
        )

    /**
     * Wraps the snapshot state so every read and write of the search goes through state.value.
     */
    private var currentState: DoubleColumnSearch
        get() =
            state.value

        set(value) {
            state.value =
                value
        }

    fun computeLeftPrimary(
        pos: Int
    ): Int =
        currentState.computePrimary(
            host.rows(),
            host.leftColumn(),
            pos
        )

    fun computeLeftSecondary(
        pos: Int
    ): Int =
        currentState.computeSecondary(
            host.rows(),
            host.leftColumn(),
            pos
        )

    fun computeRightPrimary(
        pos: Int
    ): Int =
        currentState.computePrimary(
            host.rows(),
            host.rightColumn(),
            pos
        )

    fun computeRightSecondary(
        pos: Int
    ): Int =
        currentState.computeSecondary(
            host.rows(),
            host.rightColumn(),
            pos
        )

    /**
     * The prefix and suffix Primary methods use the left column and the Secondary ones use the
     * right, matching the compute methods.
     */
    fun prefixPrimary(
        lower: Int
    ): Int =
        currentState.prefix(
            host.rows(),
            host.leftColumn(),
            lower
        )

    fun suffixPrimary(
        upper: Int
    ): Int =
        currentState.suffix(
            host.rows(),
            host.leftColumn(),
            upper
        )

    fun prefixSecondary(
        low: Int
    ): Int =
        currentState.prefix(
            host.rows(),
            host.rightColumn(),
            low
        )

    fun suffixSecondary(
        high: Int
    ): Int =
        currentState.suffix(
            host.rows(),
            host.rightColumn(),
            high
        )

    /**
     * Replaces the whole search object; later calls to every method use the new one.
     */
    fun updateState(
        newState: DoubleColumnSearch
    ) {
        currentState =
            newState
    }
}
