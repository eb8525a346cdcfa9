package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The help screen's view model: its action button asks the host to go on. */
class HelpViewModel : ViewModel() {

    private val _state = MutableLiveData<HelpState>()
    val state: LiveData<HelpState> = _state

    fun onActionClicked() {
        _state.value = NotifyListener
    }
}
