/*
 * Shares state between the screens of one activity through LiveData. setContentParams derives both
 * the UI state and a configuration, taking the connection state at that moment. The one-shot exit
 * and close-detail signals and the content list are set by the screens that observe them.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prisanex.model.WpContentModel
import model.ContentParams
import model.WpConfig
import state.UiState
import utils.AppUtils

/** Activity-scoped state of the wallpaper module: its configuration, the list the detail pages through, back events. */
class SharedViewModel(application: Application) : AndroidViewModel(application) {
    private val config = MutableLiveData<WpConfig?>()
    val wpConfig: LiveData<WpConfig?> = config
    private val state = MutableLiveData<UiState>()
    private val exit = MutableLiveData(false)
    private val closeDetail = MutableLiveData(false)
    val backClicked: LiveData<Boolean> = closeDetail
    private val items = MutableLiveData<List<WpContentModel>?>()
    val contentList: LiveData<List<WpContentModel>?> = items

    fun setContentParams(params: ContentParams) {
        state.value = UiState(params.isMarked, params.title)
        // The connection is sampled once here, so later changes do not update wpConfig; the second
        // argument starts as an empty list.
        config.value = WpConfig(params.appId, emptyList(), params.count,
            AppUtils.isConnected(getApplication()), params.subtitle)
    }

    fun uiState(): LiveData<UiState> = state

    // Back events are one-shot: the observers present now get true, a later observer only sees false.
    fun requestExit() {
        exit.value = true
        exit.value = false
    }

    fun backPressed(): LiveData<Boolean> = exit

    fun setCloseDetail(close: Boolean) {
        // Works like requestExit: observers present now get the passed value, then it falls back
        // to false, so a later observer sees no close.
        closeDetail.value = close
        closeDetail.value = false
    }

    fun setItems(list: List<WpContentModel>) {
        items.value = list
    }

    fun setWpContentList(list: List<WpContentModel>) = setItems(list)
}
