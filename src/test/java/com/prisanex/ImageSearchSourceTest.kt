/*
 * Checks paged image search two ways. ImageSearchSource.load is called directly against an
 * ImageSearchServer on a free loopback port, using Refresh and then Append and reading nextKey.
 * ListViewModel.searchImages is run end to end into a CategoryListAdapter against a local
 * HttpServer that serves 75 hits. The view model finds that server through the wp.search.url
 * system property, which is set before the search and cleared in finally.
 */
package com.prisanex

import adapter.CategoryListAdapter
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import imagesearch.ImageSearchServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ImageSearchSource
import viewmodel.ListViewModel

/** Paging over the image-search stand-in: next pages until the hits run out, a refused request as an error, each hit listed once. */
@RunWith(RobolectricTestRunner::class)
class ImageSearchSourceTest {
    @Test
    fun pagesUntilTheHitsRunOutAndRefusalsBecomeErrors() = runBlocking {
        // Port 0 lets the system pick a free port; baseUrl() reports the URL that was actually
        // bound.
        val server = ImageSearchServer.start(0)
        try {
            val nature = ImageSearchSource(server.baseUrl(), "key", "", "nature", "en")
            // A Refresh with a null key loads the first page. With a load size of 3 it returns
            // three hits and nextKey 2, so page keys start at 1.
            val first = nature.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
            assertEquals(3, first.data.size)
            assertEquals(2, first.nextKey)
            // Page 2 holds one hit and no next key, so this query matches four hits in all (3 +
            // 1).
            val last = nature.load(PagingSource.LoadParams.Append(2, 3, false)) as PagingSource.LoadResult.Page
            assertEquals(listOf("flower, garden, nature"), last.data.map { it.name })
            assertNull(last.nextKey)

            val noKey = ImageSearchSource(server.baseUrl(), "", "", "nature", "en")
            // An empty API key is refused. load reports this as LoadResult.Error instead of
            // throwing, and the message starts with the HTTP status.
            val refused = noKey.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Error
            assertTrue(refused.throwable.message!!.startsWith("[ERROR 400]"))
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop()
        }
    }

    /** A search service with 75 hits, paged by page and per_page. */
    private fun seventyFiveHits(): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/api/") { exchange ->
            val query = exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            // getValue throws if page or per_page is missing from the request.
            val perPage = query.getValue("per_page").toInt()
            // Pages count from 1. With per_page 20, page 4 starts at hit 60, and minOf caps the
            // end at 75, so it returns hits 60 to 74.
            val first = (query.getValue("page").toInt() - 1) * perPage
            val hits = (first until minOf(75, first + perPage)).joinToString(",") {
                """{"largeImageURL":"http://localhost/$it.jpg","tags":"hit $it","webformatURL":"http://localhost/$it.png"}"""
            }
            // totalHits is always 75, whatever page is asked for.
            val body = """{"totalHits":75,"hits":[$hits]}""".toByteArray()
            // The exact body length must be sent in the headers before the body is written.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @Test
    fun theListViewModelsPagerListsEachHitOnce() {
        val server = seventyFiveHits()
        // The trailing slash is kept because the search path is appended to this base URL.
        System.setProperty("wp.search.url", "http://localhost:${server.address.port}/")
        try {
            val adapter = CategoryListAdapter { _, _ -> }
            ListViewModel(ApplicationProvider.getApplicationContext()).searchImages("key", "", "", "en")
                .observeForever { adapter.submitData(ProcessLifecycleOwner.get().lifecycle, it) }
            var ended = false
            // Records whether appending has reached the end of pagination, which happens once a
            // page comes back short.
            adapter.addLoadStateListener { ended = it.append.endOfPaginationReached }
            val end = System.currentTimeMillis() + 15000
            // One view holder is reused for every bind below.
            val row = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
            // Loops until pagination has ended and the last row is loaded and not a placeholder,
            // so the check below sees the whole list.
            while (!(ended && adapter.itemCount > 0 && adapter.peek(adapter.itemCount - 1) != null)) {
                check(System.currentTimeMillis() < end) { "timed out with ${adapter.itemCount} rows" }
                // Binding the last row is what makes paging ask for the next page; without it the
                // loop would stall until the timeout.
                if (adapter.itemCount > 0) adapter.onBindViewHolder(row, adapter.itemCount - 1)   // as the list scrolls to its end
                // Paging results are delivered on the main looper, and the short real sleep gives
                // the fetch thread time to run.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Exactly 75 names in server order shows that no hit was dropped or repeated across
            // page boundaries.
            assertEquals((0 until 75).map { "hit $it" }, adapter.snapshot().items.map { it.name })
        } finally {
            System.clearProperty("wp.search.url")
            server.stop(0)
        }
    }
}
