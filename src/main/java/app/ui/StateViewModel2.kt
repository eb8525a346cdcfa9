package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StateViewModel2(private val repository: MostValuedAssetsSource) : BaseViewModel() {
    val state = MutableLiveData<SealedState>()

    /**
     * Each call adds another collector; all are cancelled when viewModelScope is cleared.
     */
    fun observeState(): Job = viewModelScope.launch {
        repository.observe().collect(LiveDataCollector5(this@StateViewModel2))
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            ResultStatusMapping.registerClass(StateViewModel2::class.java, 678)
        }
    }
}
