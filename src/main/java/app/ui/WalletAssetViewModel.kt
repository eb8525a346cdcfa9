/*
 * Holds a UI state flow that starts at NoSheetState, and screens read it through the read-only
 * state. openContent begins observing a flag and logs a content view event. reload puts the state
 * back to NoSheetState before observing again. Flag values are handled by FlagCollector.
 * observeAssets fetches assets for the base symbol and hands them, with both symbols, to
 * AssetCollector. emitOption decides which asset event reaches the state.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.wallet.OpenOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalletAssetViewModel(
    private val assetRepository: AssetRepository4,
    private val sessionGuard: Auth,
    private val assetFilter: FlagProvider,
    private val navigator: AnalyticsFacade,
    internal val openOption: OpenOption?,
    internal val assetData: AssetData?,
    internal val baseSymbol: String?,
    internal val quoteSymbol: String?,
    private val alwaysEmit: Boolean = false
) : BaseViewModel() {
    /**
     * Kept internal so collectors in this package can write to it, while the UI only sees the
     * read-only flow below.
     */
    internal val mutableState = MutableStateFlow<UiConstants>(NoSheetState)
    val state: StateFlow<UiConstants> = mutableState.asStateFlow()

    fun openContent() {
        observeSessionState()
        navigator.logEvent(AnalyticsEventName.CONTENT_VIEW.value)
    }

    // The retry of the error state: shows the progress again and observes anew.
    fun reload() {
        mutableState.value = NoSheetState
        observeSessionState()
    }

    fun observeSessionState() {
        viewModelScope.launch {
            assetFilter.observeFlag().collect(FlagCollector(this@WalletAssetViewModel))
        }
    }

    internal fun observeAssets(base: String, quote: String) {
        viewModelScope.launch {
            // The launching coroutine scope is passed as this, so the collector runs within the
            // view model's scope.
            assetRepository.fetchAssets(base).collect(AssetCollector<Unit>(this@WalletAssetViewModel, base, quote, this))
        }
    }

    internal fun openScreen(assetData: AssetData, openOption: OpenOption) {
        viewModelScope.launch { emitOption(assetData, openOption) }
    }

    // Without a session (and unless forced), only the selected asset is emitted.
    internal suspend fun emitOption(assetDetail: AssetData, openOption: OpenOption?) {
        // For example, with trading disabled and alwaysEmit false, only AssetSelectedEvent is
        // emitted. If either condition changes, AssetOpenOption carries the option.
        if (!sessionGuard.isTradingEnabled() && !alwaysEmit)
            mutableState.emit(AssetSelectedEvent(assetDetail))
        else
            mutableState.emit(AssetOpenOption(assetDetail, openOption))
    }

    private fun isBaseAsset(symbol: String): Boolean {
        val asset = AssetInfo.Companion.fromSymbol(symbol)
        // True only when the symbol resolves to PlaceholderItem.
        return asset == PlaceholderItem
    }

}
