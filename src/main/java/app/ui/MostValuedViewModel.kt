/*
 * Feeds the state LiveData from the repository stream through a collector. observeState launches
 * the collection in viewModelScope, so it stops when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MostValuedViewModel(private val repository: MostValuedAssetsSource) : BaseViewModel() {
    val state = MutableLiveData<SealedState>()

    fun observeState(): Job = viewModelScope.launch {
        repository.observe().collect(MostValuedStateCollector(this@MostValuedViewModel))
    }

    companion object {
        init {
            // Registration happens once, when this class is initialized.
            ResultStatusMapping.registerClass(MostValuedViewModel::class.java, 678)
        }
    }
}
