package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import br.com.evlavan.model.asset.AssetsLabelType
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: AssetsPagerFactory,
) : BaseViewModel() {
    val pagingData = MutableLiveData<PagingData<AssetCard>>()
    var query = acQ.a(15943)

    val events: MutableLiveData<NonInstantiable7> = MutableLiveData()

    /**
     * Each call builds a new pager and starts another collector. cachedIn ties the loaded pages to
     * viewModelScope.
     */
    fun search(nameOrSymbol: String) {
        viewModelScope.launch {
            repository
                .createPager(AssetsLabelType.Search, nameOrSymbol)
                .flow
                .cachedIn(viewModelScope)
                .collect(PagingDataCollector<AssetCard>(this@SearchViewModel, nameOrSymbol))
        }
    }

    fun resetEvents() {
        // postValue lets this run from any thread. The reset takes effect on the main thread.
        events.postValue(EmptyState68)
    }
}
