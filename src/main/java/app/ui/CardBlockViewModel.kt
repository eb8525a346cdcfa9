/*
 * Drives a card block and unblock screen, where state holds the card shown and events carry
 * one-shot outcomes. Both check methods ask a repository for a Boolean and, on success, chain into
 * fetchCardInfo. fetchCardInfo formats the number, publishes ContentHolder2 and only then runs a
 * callback that emits the block result. A null id or FailedResult anywhere ends the chain with
 * CardBlockFailed. Every entry point first sets IdleState2, so the old card is cleared until a
 * fetch succeeds.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the latest card in state and sends one-shot results through events; each check below
 * resets state, then reports failures as CardBlockFailed events.
 */
class CardBlockViewModel(
    private val cardInfoRepository: CardInfoRepository,
    private val cardStatusRepository: CardStatusRepository,
    private val cardUnblockRepository: KeyValidator
) : ViewModel() {

    // --- State Management ---
    private val mutableState = MutableStateFlow<CardState>(IdleState2)
    /**
     * Read-only view for the UI; only this class writes mutableState.
     */
    val state: StateFlow<CardState> = mutableState.asStateFlow()

    // --- Event Management ---
    private val mutableEvents = MutableSharedFlow<CardBlockEvent>(
        replay = 0,
        extraBufferCapacity = 1, // Can buffer one event if collector is momentarily busy
        onBufferOverflow = BufferOverflow.DROP_OLDEST // Drop oldest event if buffer is full
    )
    /**
     * With replay 0, events sent while nothing is collecting are lost, not delivered later.
     */
    val events: SharedFlow<CardBlockEvent> = mutableEvents.asSharedFlow()

    // --- Public Methods ---

    fun emitEvent(){
        // With one extra slot and DROP_OLDEST, tryEmit never fails, but an unread earlier event
        // can be overwritten.
        mutableEvents.tryEmit(CardBlockSheetRequested)
    }

    fun loadCardInfo(cardId: String?) {
        // Directly calls the private fetch method
        fetchCardInfo(cardId = cardId)
    }

    fun checkCardUnblocked(cardId: String?) {
        // Resets state to loading
        mutableState.value = IdleState2

        viewModelScope.launch {
            if (cardId == null) {
                mutableEvents.emit(CardBlockFailed)
                return@launch
            }

            // The Boolean only picks which event follows; on success the card is reloaded either
            // way.
            when (val result = cardUnblockRepository.validate(cardId)) {
                is SuccessResult -> {
                    val isCardUnblocked = result.value
                    // The event waits in the callback so it is sent after the refreshed card is in
                    // state; if the refetch fails, only CardBlockFailed is sent.
                    fetchCardInfo(
                        cardId = cardId,
                        onGetCardInfo = {
                            if (isCardUnblocked) {
                                // Both unblock outcomes carry isBlocked = false; the event type
                                // tells whether the unblock took effect.
                                mutableEvents.tryEmit(BlockFlag(isBlocked = false))
                            } else {
                                mutableEvents.tryEmit(CardBlockNotApplied(isBlocked = false))
                            }
                        }
                    )
                }
                is FailedResult -> {
                    mutableEvents.emit(CardBlockFailed)
                }
            }
        }
    }

    fun checkCardBlocked(cardId: String?) {
        // Resets state to loading
        mutableState.value = IdleState2

        viewModelScope.launch {
            if (cardId == null) {
                mutableEvents.emit(CardBlockFailed)
                return@launch
            }

            // Same chain as checkCardUnblocked but through checkStatus, and both resulting events
            // carry isBlocked = true.
            when (val result = cardStatusRepository.checkStatus(cardId)) {
                is SuccessResult -> {
                    val isCardBlocked = result.value
                    fetchCardInfo(
                        cardId = cardId,
                        onGetCardInfo = {
                            if (isCardBlocked) {
                                mutableEvents.tryEmit(BlockFlag(isBlocked = true))
                            } else {
                                mutableEvents.tryEmit(CardBlockNotApplied(isBlocked = true))
                            }
                        }
                    )
                }
                is FailedResult -> {
                    mutableEvents.emit(CardBlockFailed)
                }
            }
        }
    }

    // --- Private Method ---
    private fun fetchCardInfo(cardId: String?, onGetCardInfo: () -> Unit = {}) {
        // Resets state to loading
        mutableState.value = IdleState2

        // The fetch runs in its own coroutine, so callers return without waiting for it.
        viewModelScope.launch {
            // Null can arrive directly through loadCardInfo.
            if (cardId == null) {
                mutableEvents.emit(CardBlockFailed)
                return@launch
            }

            when (val result = cardInfoRepository.getCardInfo(cardId)) {
                is SuccessResult -> {
                    val cardDetails = result.value
                    // For example "1234567890123456" becomes 1234, 5678, 9012 and 3456 joined by
                    // the separator; numbers under 12 characters make substring throw.
                    val rawCardNumber = cardDetails.number
                    val spaceSeparator = StringTable.decodeString(43122)
                    // Splits the number into three groups of four and the remainder
                    val formattedCardNumber = rawCardNumber.substring(0, 4) + spaceSeparator +
                        rawCardNumber.substring(4, 8) + spaceSeparator +
                        rawCardNumber.substring(8, 12) + spaceSeparator +
                        rawCardNumber.substring(12, rawCardNumber.length)

                    // copy keeps the other card fields and swaps in only the formatted number.
                    mutableState.value = ContentHolder2(
                        content = cardDetails.copy(number = formattedCardNumber)
                    )
                    // Default callback is empty, as used by loadCardInfo.
                    onGetCardInfo()
                }
                is FailedResult -> {
                    // A failed fetch leaves state at IdleState2.
                    mutableEvents.emit(CardBlockFailed)
                }
            }
        }
    }
}
