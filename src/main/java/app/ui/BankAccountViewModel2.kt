/*
 * Checks a cash-out code against the available balance and reports the outcome through two flows:
 * state holds the screen mode, and events carries one-shot signals. submitCode first switches
 * state to loading, then pairs the transaction lookup with the balance fetch and picks one outcome
 * for each pair. A failure, including an error thrown inside the pairing, puts state back to code
 * input and emits EmptyMarker8.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class BankAccountViewModel2(
    private val orderService: CashOutRepository,
    private val balanceRepository: CampaignResultProvider
) : ViewModel() {

    /**
     * Events are not replayed. With one extra buffer slot and DROP_OLDEST, tryEmit never fails,
     * and an event emitted with no collector is lost.
     */
    private val eventSink = MutableSharedFlow<UiConstants2> (
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<UiConstants2> = eventSink.asSharedFlow()

    private val stateSink = MutableStateFlow<CashOutMarker>(CashOutCodeInput)
    val state: StateFlow<CashOutMarker> = stateSink.asStateFlow()

    fun submitCode(code: String) {
        viewModelScope.launch {
            stateSink.tryEmit(CashOutCodeLoading)
            // combine runs the lambda only after both flows have emitted, and again for each later
            // balance emission, because the lookup flow emits just once.
            combine(
                flow { emit(orderService.fetchAccountInfo(code)) },
                balanceRepository.fetch(),
            ) { txResult, balanceResult ->
                val available = when(balanceResult) {
                    is SuccessResult -> balanceResult.value.availableAmount.let {
                        it?.raw?.let { BigDecimal(it) } ?: BigDecimal(0)
                    }
                    is ErrorResult -> {
                        stateSink.tryEmit(CashOutCodeInput)
                        eventSink.tryEmit(EmptyMarker8)
                        return@combine
                    }
                }

                when (txResult) {
                    is SuccessResult -> {
                        val tx = txResult.value
                        // Only static QR code transactions go on to the amount checks.
                        if (tx.type != TransactionType.STATIC_QRCODE) {
                            eventSink.tryEmit(OpenState)
                            return@combine
                        }

                        val amount = tx.amount?.raw?.toString()?.let { BigDecimal(it) } ?: BigDecimal(0)
                        // The first matching branch wins, so an amount equal to the balance
                        // reaches AmountEqualsBalance.
                        when {
                            // For example, with a balance of 100, an amount of 0 gives ZeroAmount,
                            // 60 gives NoneState5, 100 gives AmountEqualsBalance, and 150 falls to
                            // the else branch.
                            amount <= BigDecimal.ZERO -> {
                                eventSink.tryEmit(ZeroAmount)
                            }
                            amount < available -> {
                                eventSink.tryEmit(NoneState5)
                            }
                            available >= amount -> {
                                eventSink.tryEmit(AmountEqualsBalance)
                            }
                            else -> {
                                stateSink.tryEmit(CashOutCodeInput)
                                eventSink.tryEmit(EmptyMarker8)
                            }
                        }
                    }
                    is ErrorResult -> {
                        // If the value is not an ApiError, this cast throws, and the catch below
                        // handles it.
                        val payload = txResult.value as ApiError
                        val title = payload.info?.title
                        val description = payload.info?.description

                        // TitleBody is shown only when both texts are non-empty; otherwise the
                        // generic error path runs.
                        if (title.isNullOrEmpty() || description.isNullOrEmpty()) {
                            stateSink.tryEmit(CashOutCodeInput)
                            eventSink.tryEmit(EmptyMarker8)
                        } else {
                            stateSink.tryEmit((TitleBody(title, description)))
                        }
                    }
                }
            }.catch {
                stateSink.tryEmit(CashOutCodeInput)
                eventSink.tryEmit(EmptyMarker8)
            }.collect()
        }
    }
}
