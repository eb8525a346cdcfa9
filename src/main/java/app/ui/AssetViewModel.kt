/*
 * Holds one-off UI events for an asset screen in uiState, which every method writes to. loadCoin
 * streams repository data for a coin into an AmountStateUpdater that holds this view model.
 * postLoginPrompt and resetOrderFilter use the session's authentication state to choose which
 * event to post. calculateConversion parses two locale-formatted strings and posts either a ratio
 * or an error.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.asset.AssetData
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch

class AssetViewModel(
    private val appConfig: FeaturesProvider2,
    private val userSession: UserSession,
    private val assetRepository: BankInfoFlow,
    private val priceCalculator: RatioCalculator,
) : BaseViewModel() {

    val uiState = SingleEventLiveData<AssetUiEvent>()

    fun loadCoin(coin: String) {
        viewModelScope.launch {
            // The collector runs in viewModelScope, so clearing the view model cancels it.
            assetRepository.observeBankInfo(coin).collect(AmountStateUpdater<UtilBase?>(this@AssetViewModel))
        }
    }

    fun postLoginPrompt(page: String, action: String) {
        uiState.postValue(
            if (isAuthenticated()) {
                WalletRedirectEvent(page, action)
            } else {
                SignupRequiredEvent
            }
        )
    }

    fun resetOrderFilter() {
        userSession.clearOrderFilter()
        if (isAuthenticated()) {
            uiState.postValue(AuthenticatedState)
        } else {
            // An unauthenticated user gets Loading6 only when the signIn feature is on. Otherwise
            // the filter is cleared and no event is posted.
            if (appConfig.getFeatures().signIn) {
                uiState.postValue(Loading6)
            }
        }
    }

    private fun isAuthenticated(): Boolean {
        return userSession.isUserAuthenticated()
    }

    fun calculateConversion(amount: String, exchangeRate: String) {
        try {
            // The number format uses a locale built from two string-table entries, so grouping and
            // decimal separators follow that locale.
            val formatter = NumberFormat.getNumberInstance(Locale(StringTable.decodeString(54595), StringTable.decodeString(54596)))
            val targetAmount = BigDecimal(formatter.parse(exchangeRate).toString())
            val converted = BigDecimal(formatter.parse(amount).toString())

            // A zero amount returns before the rate is checked, so nothing is emitted. For
            // example, amount "0" with rate "0" posts no event.
            if (converted.compareTo(BigDecimal.ZERO) == 0) return

            if (targetAmount.compareTo(BigDecimal.ZERO) == 0) {
                uiState.value = AssetAmountError
            } else {
                val result = priceCalculator.safeRatio(exchangeRate.toDouble(), converted.toDouble())
                uiState.value = ConvertedAmount(result)
            }
        } catch (e: Exception) {
            uiState.value = AssetAmountError
        }
    }

    fun updateAssetData(data: AssetData) {
        uiState.value = AssetDataUpdated(data)
    }

}
