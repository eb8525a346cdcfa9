/*
 * Drives a terms screen through one MutableStateFlow of ViewEffect that starts at NoValue. refresh
 * and loadTerms each launch a collection in viewModelScope and hand every emission to a collector
 * built around this view model. The two click handlers log an analytics event and then emit
 * TermsAccepted or TermsLink. The same flow is exposed twice: events gives the mutable flow, and
 * state gives a read-only StateFlow.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.shared.term.domain.model.TermConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TermsViewModel(
    private val assetRepository: TermsDataSource,
    private val termRepository: RemoteSource,
    private val analytics: AnalyticsFacade,
    private val termConfig: TermConfig,
) : ViewModel() {

    internal var currentTerm: String = StringTable.decodeString(47213)

    private val _state = MutableStateFlow<ViewEffect>(NoValue)
    internal val events get() = _state
    /**
     * WhileSubscribed(5000) keeps the upstream shared for five seconds after the last collector
     * leaves, so a short gap such as a rotation does not restart it.
     */
    val state = _state.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = NoValue)

    /**
     * refresh fetches with this assetId, while analytics and loadTerms use termConfig.assetId, and
     * nothing here keeps the two equal.
     */
    internal var assetId: String = StringTable.decodeString(47213)

    fun refresh() {
        trackTermsViewed(termConfig.assetId)

        // Each call starts a new collection without cancelling earlier ones, and each ends only
        // when its flow completes or viewModelScope is cancelled.
        viewModelScope.launch {
            assetRepository.fetchTerms(assetId).collect(TermsCollector(this@TermsViewModel))
        }
    }

    fun loadTerms() {
        val termType = termConfig.termType
        val assetId = termConfig.assetId
        val category = termConfig.category
        viewModelScope.launch {
            termRepository.query(termType, assetId, category).collect(EventForwarder(this@TermsViewModel))
        }
    }

    fun onAcceptClicked() {
        trackAcceptClick(termConfig.assetId)

        // tryEmit on a MutableStateFlow never fails. If the current value already equals
        // TermsAccepted, collectors get no new emission.
        _state.tryEmit(TermsAccepted)
    }

    fun onDetailsClicked() {
        trackDetailsClick(termConfig.assetId)

        // TermsLink takes currentTerm as it stands at the moment of the click.
        _state.tryEmit(TermsLink(currentTerm))
    }

    /**
     * The first parameter value is a StringTable entry with orderType appended, so an orderType of
     * "X" ends that value with "X".
     */
    fun trackDetailsClick(orderType: String) {
        analytics.logEvent(
            event = Action.CLICK.value,
            params = mapOf(
                StringTable.decodeString(47216) to StringTable.decodeString(47215) + orderType,
                StringTable.decodeString(47217) to StringTable.decodeString(47218)
            )
        )
    }

    fun trackTermsViewed(orderType: String) {
        analytics.logEvent(
            event = Action.CLICK.value,
            params = mapOf(
                StringTable.decodeString(47221) to StringTable.decodeString(47220) + orderType,
                StringTable.decodeString(47222) to StringTable.decodeString(47223)
            )
        )
    }

    fun trackAcceptClick(orderType: String) {
        analytics.logEvent(
            event = Action.CLICK.value,
            params = mapOf(
                StringTable.decodeString(47226) to StringTable.decodeString(47225) + orderType,
                StringTable.decodeString(47227) to StringTable.decodeString(47228)
            )
        )
    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
