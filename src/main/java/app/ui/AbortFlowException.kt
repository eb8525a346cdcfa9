package app.ui

import kotlinx.coroutines.CancellationException

/**
 * Thrown by a collector to stop the flow it collects once it needs no more values. Only the
 * collector that threw it ([owner]) swallows it; [checkOwnership] rethrows it anywhere else.
 */
class AbortFlowException(@Transient @JvmField val owner: Any) :
    CancellationException("Flow was aborted, no more elements needed") {

    fun checkOwnership(owner: Any) {
        if (this.owner !== owner) throw this
    }

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
