/*
 * Feeds a Paging 3 list from the search endpoint. load turns a page number into a call to search.
 * search builds the query url, fetches on the IO dispatcher and maps the hits array into
 * WpContentModel rows, returned with totalHits. load then works out the neighbouring page keys
 * from those counts.
 */
package viewmodel

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.prisanex.model.WpContentModel
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Pages of the image-search web API: GET {base}/api/?key=&q=&category=&lang=&image_type=photo&page=&per_page=. */
class ImageSearchSource(
    private val baseUrl: String,
    private val key: String,
    private val query: String?,
    private val category: String,
    private val lang: String
) : PagingSource<Int, WpContentModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WpContentModel> {
        // The first load has no key and starts at page 1, and since getRefreshKey returns null
        // every refresh starts there too.
        val page = params.key ?: 1
        return try {
            val (hits, totalHits) = search(page, params.loadSize)
            // Page 1 has no previous page. There is no next page once hits run out or page times
            // loadSize reaches totalHits: with 20 per page and 45 in total, page 3 reaches 60 and
            // ends the list.
            LoadResult.Page(hits, if (page == 1) null else page - 1,
                if (hits.isEmpty() || page * params.loadSize >= totalHits) null else page + 1)
        } catch (e: Exception) {
            // Any failure, network or JSON, becomes an error page that the paging list can show
            // and retry instead of a crash.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WpContentModel>): Int? = null

    /** One page of hits and the number of hits reachable; a refused request throws with the server's message. */
    suspend fun search(page: Int, perPage: Int): Pair<List<WpContentModel>, Int> = withContext(Dispatchers.IO) {
        // safesearch=true is added to every request, and a null query goes out as an empty q.
        val url = Uri.parse(baseUrl).buildUpon().appendEncodedPath("api/")
            .appendQueryParameter("key", key).appendQueryParameter("q", query ?: "")
            .appendQueryParameter("category", category).appendQueryParameter("lang", lang)
            .appendQueryParameter("image_type", "photo").appendQueryParameter("safesearch", "true")
            .appendQueryParameter("page", page.toString()).appendQueryParameter("per_page", perPage.toString())
            .build().toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException(connection.errorStream?.bufferedReader()?.readText() ?: "HTTP ${connection.responseCode}")
            }
            val json = JSONObject(connection.inputStream.bufferedReader().readText())
            val hits = json.getJSONArray("hits")
            val list = (0 until hits.length()).map { i ->
                val hit = hits.getJSONObject(i)
                WpContentModel(hit.getString("largeImageURL"), hit.getString("tags"), hit.getString("webformatURL"))
            }
            list to json.getInt("totalHits")
        } finally {
            // The connection is closed on every path, including the throw for a bad status.
            connection.disconnect()
        }
    }
}
