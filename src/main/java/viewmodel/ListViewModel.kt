/*
 * Creates the paged list and the one-shot list over ImageSearchSource. searchImages wraps a new
 * source in a Pager of 20-item pages cached in the ViewModel scope. wpContentList reads only the
 * first page, for the type stored by setWpType.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.prisanex.R
import com.prisanex.model.WpContentModel
import util.Resource

/** Wallpapers from the image-search service: paged for a category list, one page for the custom list. */
class ListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Empty until setWpType runs, in which case the custom list searches with an empty query.
     */
    private var wpType = ""

    /** The service's address: the system property wp.search.url, else the string wp_search_base_url. */
    private val baseUrl: String
        get() = System.getProperty("wp.search.url") ?: getApplication<Application>().getString(R.string.wp_search_base_url)

    fun searchImages(key: String, query: String?, categoryKey: String, lang: String): LiveData<PagingData<WpContentModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            ImageSearchSource(baseUrl, key, query, categoryKey, lang)
        }.liveData.cachedIn(viewModelScope)

    fun setWpType(type: String) {
        wpType = type
    }

    /** The custom list: the first page of hits for the custom type as the query, with the configured key. */
    fun wpContentList(key: String): LiveData<Resource<List<WpContentModel>>> = liveData {
        emit(Resource.loading())
        emit(try {
            // Here the category is empty and lang is en, and only the hits are kept while
            // totalHits is dropped.
            Resource.success(ImageSearchSource(baseUrl, key, wpType, "", "en").search(1, PAGE_SIZE).first)
        } catch (e: Exception) {
            Resource.error(e.message)
        })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
