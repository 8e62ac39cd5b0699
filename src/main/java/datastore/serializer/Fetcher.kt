/*
 * Recovery hook: fetch is suspending, so it may load replacement data asynchronously.
 */
package datastore.serializer

/**
 * Decides what a read gives after a [CorruptionException]: new data, or the exception again.
 */
interface Fetcher<T> {
    suspend fun fetch(throwable: CorruptionException): T
}
