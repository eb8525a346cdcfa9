/*
 * Adds openSubscription to Channel, which returns a Cancellable over the elements. The cancel
 * overload that takes a Throwable and returns Boolean is hidden and kept only for binary
 * compatibility.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

interface BroadcastChannel2<E> : Channel<E> {
    fun openSubscription(): Cancellable<E>

    override fun cancel(cause: CancellationException?)

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Binary compatibility only",
    )
    fun cancel(cause: Throwable?): Boolean
}
