package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.wallet.ItemResponse
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PriceAlertFormViewModel(
    private val alertRepository: QuoteApi,
    private val alertSubmitter: WalletAlertSource,
    private val urlProvider: WebViewUrlSource2,
    internal val analytics: AnalyticsFacade,
) : BaseViewModel() {

    val navigation = SingleEventLiveData<PriceAlertNavigation>()
    val resultLiveData = SingleEventLiveData<Resource<ItemResponse>>()
    val itemLiveData = MutableLiveData<BalanceState2>()
    val percentageLiveData = MutableLiveData<BigDecimal>().apply { postValue(BigDecimal.ZERO) }
    internal var accountId = HiddenStrings.decodeString(16919)
    internal var accountType = HiddenStrings.decodeString(16919)
    private var targetPrice = BigDecimal.ZERO
    private var pollingJob: Job? = null

    fun updateAccount(accountType: String, accountId: String) {
        this.accountType = accountType
        this.accountId = accountId

        // Both fields are set before launching, so the first fetch already uses the new account.
        pollingJob?.cancel()
        pollingJob = launchPolling()
    }

    fun startPolling() {
        // Relaunches only a job that exists and has stopped, so nothing happens before
        // updateAccount has run.
        pollingJob?.also { if (!it.isActive) pollingJob = launchPolling().apply { start() } }
    }

    fun stopPolling() {
        // The finished job is kept, so startPolling can tell it is inactive and launch a new one.
        pollingJob?.takeIf { it.isActive }?.cancel()
    }

    // Refreshes the quote once a minute until the job is cancelled.
    private fun launchPolling() = viewModelScope.launch {
        while (true) {
            alertRepository
                    .fetchQuote(accountId)
                    .collect(LiveDataCollector(this@PriceAlertFormViewModel))
            // The wait starts after collection ends, so each cycle takes 60 seconds plus the fetch
            // time.
            delay(60000L)
        }
    }

    fun submitAlert() {
        analytics.trackEvent(
                action = Action.CLICK,
                category = Category.PLATFORM_PRICE_ALERT,
                label = HiddenStrings.decodeString(16922) + accountType + HiddenStrings.decodeString(16923) + accountId
        )

        // Only targets above zero and below 1,000,000 create an alert. Other targets post a
        // navigation event instead.
        when {
            targetPrice <= BigDecimal.ZERO -> { navigation.postValue(NonPositiveTargetPrice) }
            targetPrice >= BigDecimal.valueOf(1000000) -> { navigation.postValue(EmptyValueHolder) }
            else -> { createAlert(targetPrice) }
        }
    }

    fun openAlertInfo() {
        val url = urlProvider.getWebViewUrls().firstOrNull {
            it.name == HelpLink.ALERT_PRICE_INFO.name
        }?.url ?: HiddenStrings.decodeString(16925)

        navigation.postValue(UrlAction(url = url))
    }

    fun navigateBack() = navigation.postValue(PriceAlertBack)

    fun onPriceChanged(price: String) {
        // The target is stored before the quote check, so submitAlert sees the latest entry even
        // with no quote loaded.
        targetPrice = BigDecimal(NumberFormats2.parse3(price).toString())

        // A quote exists only in ConfigState. Any other state gives null and a zero percentage.
        val last = itemLiveData.value.run { this as? ConfigState }?.config?.last?.let(::BigDecimal)

        if (last == null || last <= BigDecimal.ZERO || targetPrice <= BigDecimal.ZERO) {
            percentageLiveData.postValue(BigDecimal.ZERO)
        } else {
            // The percentage is rounded half-even to two decimals. For example, 110.00 against
            // 100.00 gives 1000.00 / 100.00 = 10.00, and 103 against 100 gives 3.00.
            percentageLiveData.postValue(
                    ((targetPrice - last) * BigDecimal(100)).divide(last, 2, RoundingMode.HALF_EVEN)
            )
        }
    }

    private fun createAlert(price: BigDecimal) {
        viewModelScope.launch {
            // Loading is posted before the request, and any upstream failure becomes an error
            // result.
            alertSubmitter
                    .fetchAlert(accountId, accountType, price)
                    .onStart { resultLiveData.postValue(Resource.loading()) }
                    .catch { resultLiveData.postValue(Resource.error()) }
                    .collect(PriceAlertCollector(this@PriceAlertFormViewModel))
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled on clear, which also ends polling. Only the reference is
        // dropped here.
        pollingJob = null
        super.onCleared()
    }
}
