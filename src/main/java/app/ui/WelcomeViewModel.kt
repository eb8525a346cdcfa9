/*
 * Gives the welcome screen three StateFlows and one action. webViewUrls fetches a quote and maps
 * it to a data state. reportState reads webViewUrls from the feature config and maps it to a UI
 * state. eventState mirrors eventFlow, which requestReports fills with a loading event and then an
 * outcome event. Each flow is shared in viewModelScope and stops five seconds after its last
 * subscriber leaves.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val reportRepository: QuoteSource,
    private val assetRepository: FeatureConfig
) : ViewModel() {


    /**
     * tryEmit on a StateFlow always succeeds by replacing the value, and an emission equal to the
     * current value is conflated away.
     */
    private val eventFlow: MutableStateFlow<Tagged2> =
        MutableStateFlow(NoneResult)

    val eventState: StateFlow<Tagged2> = eventFlow
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            NoneResult
        )

    /**
     * This body runs again whenever sharing restarts, so fetchQuote can be called more than once.
     */
    val webViewUrls = flow {
        val result = reportRepository.fetchQuote()
        emit(result)
    }.mapToDataState()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = UnspecifiedMarker
        )

    val reportState = flow {
        val result = assetRepository.webViewUrls
        emit(result)
    }.mapToUiState()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = IncomeTaxUrls()
        )


    fun requestReports(requestReportsBody: ConsentRequest) {
        viewModelScope.launch {
            // Loading is set before the suspending call, so collectors see progress first.
            eventFlow.tryEmit(ReportsRequestLoading)

            // If the ViewModel is cleared, this coroutine is cancelled and emits no outcome event.
            val reportsRequestResult = reportRepository.fetchQuoteFor(requestReportsBody)

            // Only SuccessResult and FailedResult emit an event; any other result emits nothing.
            when (reportsRequestResult) {
                is SuccessResult -> {
                    eventFlow.tryEmit(ReportsRequested)
                }

                is FailedResult -> {
                    eventFlow.tryEmit(CashOutMarker2)
                }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_TAG: String? = null
        @JvmField
        val DEFAULT_KEY: String? = null
        const val DEFAULT_ID: Long = 0L
    }
}
