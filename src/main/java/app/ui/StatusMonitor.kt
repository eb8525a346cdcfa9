/*
 * Keeps one verification flag in a state flow that starts false; observeStatus finishes polling
 * before returning the flow, so the caller stays suspended until the repository reports the number
 * as verified.
 */
package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Polls the repository until the status becomes true and exposes it as a read-only flow.
 */
internal class StatusMonitor(
    private val repository: SignupRegistrationRepository
) : StatusObserver {
    private val _statusFlow = MutableStateFlow(false)

    override suspend fun observeStatus(phoneNumber: String): StateFlow<Boolean> {
        refreshStatus(phoneNumber)
        return _statusFlow.asStateFlow()
    }

    private suspend fun refreshStatus(phoneNumber: String) {
        do {
            val isAvailable = repository.isPhoneVerified(phoneNumber)
            _statusFlow.emit(isAvailable)
            // The wait also follows the final true result, so observeStatus returns about 3000 ms
            // after verification is seen.
            delay(3000)
        } while (!isAvailable)
    }
}
