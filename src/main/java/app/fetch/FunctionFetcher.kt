package app.fetch

import datastore.serializer.FetchException
import datastore.serializer.Fetcher

class FunctionFetcher<T>(
    private val produceNewData: (FetchException) -> T
) : Fetcher<T> {

    /**
     * Produces data by passing the triggering exception to the supplied function.
     */
    override suspend fun fetch(
        throwable: FetchException
    ): T =
        produceNewData(
            throwable
        )
}
