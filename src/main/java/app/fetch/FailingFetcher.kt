/*
 * Satisfies Fetcher by rethrowing the given CorruptionException instead of producing a value.
 */
package app.fetch

import datastore.serializer.CorruptionException
import datastore.serializer.Fetcher

class FailingFetcher<T> : Fetcher<T> {

    override suspend fun fetch(
        throwable: CorruptionException
    ): T {
        throw throwable
    }
}
