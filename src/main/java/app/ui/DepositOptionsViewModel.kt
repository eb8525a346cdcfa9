/*
 * Drives a deposit options screen by posting YieldFlowEvent values to one LiveData that the view
 * observes. Construction posts the id list first, and each user action posts one event. Item
 * loading runs a suspend call in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DepositOptionsViewModel(
    private val ids: List<Long>,
    private val firebaseConfig: FeatureConfig,
    private val scope: SuspendEmitter,
) : BaseViewModel() {

    val state = SingleEventLiveData<YieldFlowEvent>()

    init {
        state.postValue(PeriodList(ids))
    }

    fun loadItems() {
        viewModelScope.launch {
            CallDefaults.callWithDefaults(scope, EmailCallback(this@DepositOptionsViewModel))
        }
    }

    fun openTerms() {
        // The first URL entry whose name matches wins; if none matches, a decoded table string is
        // used.
        val url = firebaseConfig.webViewUrls.firstOrNull { it.name == HelpLink.YIELD_TERMS.name }?.url
            ?: StringTable.decode(44957)
        state.postValue(OpenWebUrl(url = url))
    }

    fun openBlog() {
        val url = firebaseConfig.webViewUrls.firstOrNull { it.name == HelpLink.YIELD_BLOG.name }?.url
            ?: StringTable.decode(44956)
        state.postValue(OpenWebUrl(url = url))
    }

    fun selectItem(id: Long) {
        state.postValue(Year(year = id))
    }

    fun goBack() {
        state.postValue(Loading)
    }

    fun close() {
        state.postValue(NoOpEvent)
    }

    fun retry() {
        state.postValue(DepositOptionsRetry)
    }
}
