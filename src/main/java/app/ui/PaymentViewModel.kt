/*
 * Holds the payment screen's state: two nullable strings read once from saved state choose the
 * label resources and fill the request that submitPayment sends through the repository. Each
 * submission resets the state to NoneState, then publishes BankAccountSelected with a notice on
 * success or EmptyState on failure.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val repository: ItemRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction, so later changes to the handle are not seen; null when the key is
     * absent.
     */
    private val merchantId: String? = savedStateHandle[StringTable.decodeString(14125)]
    private val paymentMethod: String? = savedStateHandle[StringTable.decodeString(14126)]

    private val mutableState = MutableStateFlow<ScreenEffect>(NoneState)
    /**
     * Read-only view of mutableState; upstream collection stops five seconds after the last
     * collector leaves.
     */
    val uiState: StateFlow<ScreenEffect> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = NoneState
    )

    /**
     * Returns the resource id for primary label based on payment method.
     */
    fun getPrimaryLabelRes(): Int {
        // A null paymentMethod never equals the decoded value, so it yields the default label.
        return if (paymentMethod == StringTable.decodeString(14127)) {
            StringRes.primaryLabelMatched
        } else {
            StringRes.primaryLabelDefault
        }
    }

    /**
     * Returns the resource id for secondary label based on payment method.
     */
    fun getSecondaryLabelRes(): Int {
        return if (paymentMethod == StringTable.decodeString(14128)) {
            StringRes.secondaryLabelMatched
        } else {
            StringRes.secondaryLabelDefault
        }
    }

    /**
     * Sends the payment request with the given amount and token and publishes the outcome to [uiState].
     */
    fun submitPayment(amount: BigDecimal, token: String) {
        // Overlapping calls run concurrently, and whichever emits last decides the visible state.
        viewModelScope.launch {
            // Reset to the initial state before the request
            mutableState.tryEmit(NoneState)

            val request = SpendingLimit(
                limitType = merchantId,
                periodTypeId = paymentMethod,
                amountValue = amount
            )
            when (val result = repository.fetchDetails(request, token)) {
                is SuccessResult -> {
                    val payload = result.data
                    // Each field falls back separately to the same StringTable text when details
                    // or that field is null.
                    val notice = Notice(
                        title = payload.details?.title ?: StringTable.decodeString(25447),
                        description = payload.details?.description ?: StringTable.decodeString(25447)
                    )
                    mutableState.tryEmit(BankAccountSelected(notice))
                }
                is FailedResult<*> -> {
                    val error = result.value
                    // Any FailedResult leaves observers with EmptyState.
                    mutableState.tryEmit(EmptyState)
                }
            }
        }
    }
}
