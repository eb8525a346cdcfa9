/*
 * Backs a staking withdraw screen by holding the amount text field, its validation state and the
 * allowed maximum, and it exposes the withdraw outcome as a StateFlow. The screen sets the
 * maximum, feeds edits through onAmountChanged, then calls submitWithdraw. The use-case flow then
 * moves status from idle to reset or to a success or failure result. Analytics calls run alongside
 * on the view model's scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.staking.withdraw.content.StakingWithdrawContent
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import br.com.evlavan.corekotlin.parseBigDecimal

internal class StakingWithdrawViewModel(
    private val withdrawUseCase: WithdrawUseCase = ServiceLocator.resolveWithdrawUseCase(),
    private val analytics: AnalyticsFacade = ServiceLocator.resolveAnalyticsTracker()
): BaseViewModel() {
    private val _status = MutableStateFlow<StakingWithdrawState>(StakingWithdrawIdle)
    val status : StateFlow<StakingWithdrawState> = _status.asStateFlow()

    val amountField: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(StringTable.decodeString(36324)))

    /**
     * Starts at zero, so validation compares against zero until setMaxAmount runs.
     */
    private var maxAmount = BigDecimal(0)

    fun setMaxAmount(amount: BigDecimal) {
        maxAmount = amount
    }

    fun getMaxAmount(): BigDecimal = maxAmount

    val amountState: MutableState<InputValidationState> = mutableStateOf(InputValidationState.SUCCESS)

    /**
     * derivedStateOf tracks only snapshot state reads, so this recomputes when amountField
     * changes; calling setMaxAmount alone does not refresh it.
     */
    val isValid: State<Boolean> = derivedStateOf {
        amountField.value.text.parseBigDecimal().isValidAmount(maxAmount)
    }

    fun trackEvent(action: Action, category: Category, label: String = StringTable.decodeString(36325)) {
        // Tracking is launched on the IO dispatcher, so the caller returns at once and the call is
        // cancelled with the view model scope.
        viewModelScope.launch(AppDispatchers.IO) {
            analytics.trackEvent(
                action = action,
                category = category,
                label = label
            )
        }
    }

    fun updateAmountField(amount: BigDecimal, product: BigDecimal) {
        amountField.value = amount.formatProduct(product)
    }

    fun onAmountChanged(value: String) {
        // The input is truncated before formatting. The cursor is then placed after the last
        // formatted character, so further typing keeps appending.
        val raw = value.truncate()
        val formatted = raw.formatAmount()
        amountField.value = TextFieldValue(
            text = formatted,
            selection = TextRange(formatted.length)
        )
        // Validation reads the formatted text re-parsed to a number, not the raw input.
        amountState.value = checkBalance(maxAmount, formatted.parseBigDecimal())
    }

    fun submitWithdraw(content: StakingWithdrawContent, amount: BigDecimal) {
        // Each call starts a new collection in viewModelScope, and status holds whichever emission
        // arrives last.
        withdrawUseCase.fetchItems(
            PortfolioBalance(
                portfolioId = content.portfolioId,
                amount = amount
            )
        ).onEach { wResponse ->
            when(wResponse) {
                is ErrorMessage -> {
                    _status.value = StakingWithdrawResult(false, content)
                }
                LoadingState -> {
                    _status.value = StakingWithdrawReset
                }
                is SelectionState -> {
                    val estimateDate = DateUtils.formatDate(StringTable.decodeString(54056), content.estimateWithdrawDate)
                    // The timed analytics event is sent before status turns to success, with the
                    // amount passed as a Double.
                    analytics.trackTimedEvent(
                        eventName = StringTable.decodeString(54061),
                        metadata = mapOf(
                            StringTable.decodeString(54057) to content.assetName,
                            StringTable.decodeString(54058) to content.assetSymbol,
                            StringTable.decodeString(54059) to amount.toDouble(),
                            StringTable.decodeString(54060) to estimateDate
                        )
                    )
                    _status.value = StakingWithdrawResult(true, content)
                }
                // The use case emits no other state.
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    fun setAmountText(value: String) {
        amountField.value = TextFieldValue(value)
    }

    fun trackScreenView(content: StakingWithdrawContent) {
        // The label is a fixed prefix followed by the asset name, and a separate screen log
        // follows.
        trackEvent(
            Action.SCREEN_VIEW,
            Category.PLATFORM_STAKING,
            label = StringTable.decodeString(36330) + content.assetName
        )
        analytics.logScreen(StringTable.decodeString(36331))
    }
}
