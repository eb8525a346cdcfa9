package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import br.com.evlavan.model.asset.AssetsLabelType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: AssetsPagerFactory,
) : BaseViewModel() {
    val pagingData = MutableLiveData<PagingData<AssetCard>>()
    var query = HiddenStrings.decodeString(15943)

    val events: MutableLiveData<AssetSearchEvent> = MutableLiveData()

    private var searchJob: Job? = null

    /**
     * Each call builds a new pager and starts another collector, replacing the previous one. cachedIn
     * ties the loaded pages to that collector's coroutine within viewModelScope.
     */
    fun search(nameOrSymbol: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            repository
                .createPager(AssetsLabelType.Search, nameOrSymbol)
                .flow
                .cachedIn(this)
                .collect(PagingDataCollector<AssetCard>(this@SearchViewModel, nameOrSymbol))
        }
    }

    fun resetEvents() {
        // postValue lets this run from any thread. The reset takes effect on the main thread.
        events.postValue(NoSearchEvent)
    }
}
