/*
 * Runs a deposit and withdraw screen. start launches three jobs in viewModelScope: one builds the
 * sheet button flags, one collects the balance flow and one loads the gold tier status. One-shot
 * events go out on two shared flows, sheet flags and URL navigation, while screen state lives in
 * state flows that hold their latest value. The help link methods resolve a URL by HelpLink name
 * and send an OpenUrl event.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class DepositWithdrawViewModel(
    private val configRepository: BalanceSource2,
    private val webViewUrls: WebViewUrlSource2,
    private val limitChecker: BooleanCheck,
    private val featureFlags: Checkable2,
    private val goldTierChecker: Toggleable2,
    private val withdrawChecker: HistoryStore,
    private val resultLoader: ResultLoader,
) : BaseViewModel() {

    /**
     * With replay 0, an event sent while nothing collects is lost. With one buffer slot and
     * DROP_LATEST, tryEmit never suspends, and it drops the newest event while a slow collector
     * still holds the previous one.
     */
    private val navigationChannel =
        MutableSharedFlow<NavigationEvent>(replay = 0, extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST)
    val navigationEvents: SharedFlow<NavigationEvent> = navigationChannel.asSharedFlow()

    private val sheetChannel = MutableSharedFlow<ButtonFlags>(replay = 0, extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST)
    val sheetEvents: SharedFlow<ButtonFlags> = sheetChannel.asSharedFlow()

    private val uiStateMutable = MutableStateFlow<DepositWithdrawUiState>(DepositWithdrawLoading)
    val uiState: StateFlow<DepositWithdrawUiState> = uiStateMutable.asStateFlow()

    /**
     * This is internal so code in the same module can write it, while transactionState gives a
     * read-only view that starts at DepositBalanceLoading.
     */
    internal val transactionStateMutable = MutableStateFlow<DepositWithdrawTransactionState>(DepositBalanceLoading)
    val transactionState = transactionStateMutable.asStateFlow()

    /**
     * Each call launches fresh jobs, so calling it twice doubles the collectors and the sheet
     * events.
     */
    fun start() {
        observeButtonFlags()
        observeBalance()
        refreshGoldStatus()
    }

    private fun observeButtonFlags() {
        // Each source flow emits once, so combine produces a single ButtonFlags after all four
        // checks return. limitChecker feeds available, featureFlags feeds ticker, goldTierChecker
        // feeds enabled and withdrawChecker feeds visible.
        combine(
            flow { emit(limitChecker.isEnabled()) },
            flow { emit(featureFlags.isChecked()) },
            flow { emit(goldTierChecker.isChecked()) },
            flow { emit(withdrawChecker.isAllowed()) }
        ) { depositCashout, ticker, isGold, enabled ->
            sheetChannel.tryEmit(
                value = ButtonFlags(
                    ticker = ticker,
                    available = depositCashout,
                    enabled = isGold,
                    visible = enabled
                )
            )
        }.launchIn(viewModelScope)
    }

    private fun observeBalance() {
        // The collection runs until viewModelScope is cancelled.
        viewModelScope.launch {
            configRepository.getBalanceFlow().collect(StateCollector<Unit>(this@DepositWithdrawViewModel))
        }
    }

    /**
     * Resets to DepositWithdrawLoading first, so a refresh shows that state until the load finishes.
     */
    private fun refreshGoldStatus() {
        uiStateMutable.value = DepositWithdrawLoading
        viewModelScope.launch {
            when (val result = resultLoader.load()) {
                is SuccessResult -> {
                    val data = result.value
                    // A zero or negative amount gives NoBalanceState, and a positive one shows the tier.
                    // For example, 0 gives NoBalanceState and 5 gives GoldTierState. A null amount skips
                    // the check.
                    data.amount?.let { amount ->
                        uiStateMutable.value = if (amount <= BigDecimal.ZERO) {
                            NoBalanceState
                        } else {
                            // Tier GOLD gives GoldTierState(true), and any other tier gives false.
                            GoldTierState(data.customer.tier == CustomerTier.GOLD)
                        }
                    } ?: kotlin.run {
                        uiStateMutable.value =
                            GoldTierState(data.customer.tier == CustomerTier.GOLD)
                    }
                }

                is FailedResult -> {
                    result.value
                    // The failure value is not inspected, so every failure becomes
                    // GoldStatusFailed.
                    uiStateMutable.value = GoldStatusFailed
                }
            }
        }
    }

    fun openDepositInfo() {
        emitWebViewUrl(HelpLink.DEPOSIT_CASHOUT_INFO.name)
    }

    fun openWithdrawCrypto() {
        emitWebViewUrl(HelpLink.WITHDRAW_CRYPTO.name)
    }

    private fun emitWebViewUrl(name: String) {
        // Entries are matched on the HelpLink constant name. When nothing matches, the value from
        // HiddenStrings.decodeString(6564) is used.
        val url = webViewUrls.getWebViewUrls().find { it.name == name }?.url
            ?: HiddenStrings.decodeString(6564)

        navigationChannel.tryEmit(
            value = OpenUrl(
                url = url
            )
        )
    }
}
