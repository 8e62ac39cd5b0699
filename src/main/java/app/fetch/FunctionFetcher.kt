/*
 * Satisfies Fetcher by passing the CorruptionException to the supplied function and returning
 * whatever value that function produces.
 */
package app.fetch

import datastore.serializer.CorruptionException
import datastore.serializer.Fetcher

class FunctionFetcher<T>(
    private val produceNewData: (CorruptionException) -> T
) : Fetcher<T> {

    override suspend fun fetch(
        throwable: CorruptionException
    ): T =
        produceNewData(
            throwable
        )
}
