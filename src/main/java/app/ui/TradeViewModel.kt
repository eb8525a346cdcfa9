package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow.SUSPEND
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

            class TradeViewModel(
                private val repository: AuthRepository,
                private val validator: CodeValidator,
            ) : ViewModel() {

                /**
                 * Starts as ActivationFailed, and loadAccount resets the state to it before each
                 * load.
                 */
                private val mutableState = MutableStateFlow<BaseSurface>(ActivationFailed)
                val state: StateFlow<BaseSurface> = mutableState

                /**
                 * One spare slot with SUSPEND makes emit wait while the slot is full, so an event
                 * is not dropped while a collector is still busy.
                 */
                private val mutableEvents = MutableSharedFlow<BaseMarker>(
                    extraBufferCapacity = 1,
                    onBufferOverflow = SUSPEND
                )
                val events: SharedFlow<BaseMarker> = mutableEvents.asSharedFlow()

                fun loadAccount() {
                    viewModelScope.launch {
                        mutableState.tryEmit(ActivationFailed)
                        // Any other result leaves the state at ActivationFailed.
                        when (val account = repository.resolve()) {
                            is VersionedCode -> mutableState.tryEmit(ActivationSuccess(account.code2fa))

                            is NoActivationCode -> mutableState.tryEmit(ActivationLoading)
                        }
                    }
                }

                fun submitCode(code: String) {
                    viewModelScope.launch {
                        // With a one-slot buffer, a slow collector may still hold this event when
                        // the result arrives, so emitting the result waits for room.
                        mutableEvents.emit(CodeCheckLoading)
                        // Results other than these two emit no event.
                        when (validator.validate(code)) {
                            ValidCode -> mutableEvents.emit(ValidCodeEvent)
                            RejectedCode -> mutableEvents.emit(InvalidCodeEvent)
                        }
                    }
                }
            }
