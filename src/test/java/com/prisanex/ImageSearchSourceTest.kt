package com.prisanex

import androidx.paging.PagingSource
import imagesearch.ImageSearchServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.ImageSearchSource

/** Paging over the image-search stand-in: next pages until the hits run out, and a refused request as an error. */
@RunWith(RobolectricTestRunner::class)
class ImageSearchSourceTest {
    @Test
    fun pagesUntilTheHitsRunOutAndRefusalsBecomeErrors() = runBlocking {
        val server = ImageSearchServer.start(0)
        try {
            val nature = ImageSearchSource(server.baseUrl(), "key", "", "nature", "en")
            val first = nature.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
            assertEquals(3, first.data.size)
            assertEquals(2, first.nextKey)
            val last = nature.load(PagingSource.LoadParams.Append(2, 3, false)) as PagingSource.LoadResult.Page
            assertEquals(listOf("flower, garden, nature"), last.data.map { it.name })
            assertNull(last.nextKey)

            val noKey = ImageSearchSource(server.baseUrl(), "", "", "nature", "en")
            val refused = noKey.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Error
            assertTrue(refused.throwable.message!!.startsWith("[ERROR 400]"))
        } finally {
            server.stop()
        }
    }
}
