/*
 * Starts on the in-app page; the public LiveData is read-only, so pages change only through
 * selectItem.
 */
package main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the selected page of the after-call screen; the pager and the bottom icons follow it. */
class MainViewModel : ViewModel() {

    private val _itemState = MutableLiveData(MainItemState.IN_APP)
    val itemState: LiveData<MainItemState> get() = _itemState

    fun selectItem(state: MainItemState) {
        // This uses setValue, so call it on the main thread.
        _itemState.value = state
    }
}
