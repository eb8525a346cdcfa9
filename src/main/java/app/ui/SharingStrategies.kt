/*
 * Gathers SharingStarted policies: two prebuilt instances, and WhileSubscribed, which forwards
 * both timeouts unchanged to the kotlinx coroutines factory.
 */
package app.ui

import kotlinx.coroutines.flow.SharingStarted

object SharingStrategies {
    val Eagerly: SharingStarted = EagerSharingStrategy()

    val Lazily: SharingStarted = LazySharingStrategy()

    /**
     * @param stopTimeoutMillis defaults to `0`.
     * @param replayExpirationMillis defaults to [Long.MAX_VALUE].
     */
    fun WhileSubscribed(
        stopTimeoutMillis: Long = 0L,
        replayExpirationMillis: Long = Long.MAX_VALUE
    ): SharingStarted =
        SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
}
