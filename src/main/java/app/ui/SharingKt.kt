/*
 * Lets WhileSubscribed take Duration values and converts each to whole milliseconds, dropping any
 * fraction. The infinite default becomes Long.MAX_VALUE, which SharingStarted treats as never
 * expiring.
 */
package app.ui

import kotlin.time.Duration
import kotlinx.coroutines.flow.SharingStarted

fun SharingStrategies.WhileSubscribed(
    stopTimeout: Duration = Duration.ZERO,
    replayExpiration: Duration = Duration.INFINITE,
): SharingStarted = SharingStarted.WhileSubscribed(
    stopTimeoutMillis = stopTimeout.inWholeMilliseconds,
    replayExpirationMillis = replayExpiration.inWholeMilliseconds,
)
