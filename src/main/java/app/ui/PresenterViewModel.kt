package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * [ViewModel] that hands a callback to its use case.
 *
 * @constructor
 * @param useCase Use case of type [EventSink] that receives the callback.
 */
internal class PresenterViewModel(
    private val useCase: EventSink
) : BaseViewModel() {

    /** Single events posted to observers. */
    val events = SingleEventLiveData<Outcome<*, *>>()

    /** Launches the use case with a new callback bound to this ViewModel. */
    fun collectEvents() {
        // Each call builds a new callback bound to this ViewModel.
        val callback = GradesCallbackImpl(this)
        // The launched job is cancelled when the ViewModel is cleared.
        viewModelScope.launch { useCase.emitEvent(callback) }
    }

    companion object {
        /**
         * Runs once, when the class is initialized.
         */
        init {
            // Registers this class with the string table.
            StringTable.register(PresenterViewModel::class.java, 1399)
        }
    }
}
