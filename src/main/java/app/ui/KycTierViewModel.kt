/*
 * Drives a KYC tier screen: loadKycStatus moves state from Initial through KycTierLoading to
 * either KycTierState with the fetched tier or KycTierError. User actions produce one-off events
 * instead of state. onTierSelected and openCommissionInfo emit either a KycState carrying a
 * feature flag and the tier ordinal, or an OpenKycWebPage event whose URL is looked up by HelpLink
 * name.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.kyc.KYCStatusData
import br.com.evlavan.model.kyc.KYCTier
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.ui.HiddenStrings

class KycTierViewModel(
    private val config: FeaturesProvider2,
    private val statusFetcher: KycStatusSource,
    private val webViewSource: WebViewUrlSource2
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<KycTierUiState>(Initial)
    val state: StateFlow<KycTierUiState> = mutableState.asStateFlow()

    /**
     * With no replay and one spare slot under DROP_LATEST, tryEmit never suspends, and an event
     * arriving while the slot is still full is discarded.
     */
    private val mutableEvents = MutableSharedFlow<KycTierEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val events: SharedFlow<KycTierEvent> = mutableEvents.asSharedFlow()

    fun openCommissionInfo() {
        openWebView(HelpLink.COMISSION_INFO.name)
    }

    fun onTierSelected(tier: KYCTier) {
        when (tier) {
            KYCTier.NORMAL -> {
                val flag = config.getFeatures().kyc
                mutableEvents.tryEmit(KycState(flag, tier.ordinal))
            }
            KYCTier.VIP -> {
                openWebView(HelpLink.KYC.name)
            }
            else -> Unit
        }
    }

    fun loadKycStatus() {
        viewModelScope.launch {
            mutableState.value = KycTierLoading
            val response = statusFetcher.fetchStatus()
            // Success needs both SUCCESS status and non-null data; anything else shows
            // KycTierError.
            if (response.status == ResultStatus.SUCCESS && response.data != null) {
                val kycData = response.data as KYCStatusData
                val tier = kycData.tier
                mutableState.value = KycTierState(tier)
            } else {
                mutableState.value = KycTierError
            }
        }
    }

    private fun openWebView(name: String) {
        val urls = webViewSource.getWebViewUrls()
        // Takes the first URL whose name equals the HelpLink constant name; with no match, a fixed
        // fallback string is used.
        val matchingUrl = urls.find { it.name == name }
        val url = matchingUrl?.url ?: HiddenStrings.decodeString(40346)
        val event = OpenKycWebPage(url)
        mutableEvents.tryEmit(event)
    }
}
