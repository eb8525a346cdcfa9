/*
 * Loads the customer's tier and limit once per loadTierStatus call and turns the result into
 * either a state or a one-off event. A success sets the state flow to Tier2 or EmptyState59, and a
 * failure emits NullItem on the event flow.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal

class TierStatusViewModel
    constructor(
        private val repository: ResultLoader,
    ) : BaseViewModel() {
        // With no replay and one buffer slot that drops the newest value, emit never suspends. An
        // event sent while one is still unread, or while nothing is collecting, is lost.
        private val mutableEvents = MutableSharedFlow<TierStatusEvent>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
        val events: SharedFlow<TierStatusEvent> = mutableEvents.asSharedFlow()

        private val mutableState = MutableStateFlow<ShapeDefaults>(NoEvent)
        // Typed as a SharedFlow but backed by a StateFlow, so collectors get the current value
        // first and repeated equal values are skipped.
        val state: SharedFlow<ShapeDefaults> = mutableState.asSharedFlow()

        fun loadTierStatus() {
            viewModelScope.launch {
                val result = repository.load()

                when (result) {
                    is SuccessResult -> {
                        val limitState = result.value
                        val tier = limitState.tierInfo().tier()
                        val isGold =
                            tier == CustomerTier.GOLD
                        val limit = limitState.amountLimit()
                        // True only for a known limit at or below zero on a non-GOLD tier. A limit
                        // of 0 gives Tier2(tier.ordinal), while a null limit or a limit of 5 gives
                        // EmptyState59.
                        val shouldShow = limit != null && limit <= BigDecimal.ZERO && !isGold

                        mutableState.value = if (shouldShow) {
                            Tier2(tier.ordinal)
                        } else {
                            EmptyState59
                        }
                    }

                    is FailedResult -> {
                        val exception = result.value
                        mutableEvents.emit(NullItem)
                    }
                }
            }
        }
    }
