package app.fetch

import datastore.serializer.FetchException
import datastore.serializer.Fetcher

class FailingFetcher<T> : Fetcher<T> {

    /**
     * Rethrows the given exception instead of producing data.
     */
    override suspend fun fetch(
        throwable: FetchException
    ): T {
        throw throwable
    }
}
