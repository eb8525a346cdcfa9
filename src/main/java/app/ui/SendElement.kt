/*
 * Carries one element for removing the first waiting ChannelReceiver from a list. failure sorts
 * out the node that blocked the removal, and onPrepare tries to resume that receiver with the
 * element.
 */
package app.ui

internal class SendElement<out E> (
    @JvmField val element: @UnsafeVariance E,
    listHead: ListHead
) : RemoveFirstOperation<ChannelReceiver<@UnsafeVariance E>>(listHead) {
    override fun failure(affected: Operation): Any? {
        val localAffected = affected
        // A closed node is returned as is, a receiver gives null, and any other node gives
        // OFFER_FAILED.
        if (localAffected !is ClosedNode) return if (localAffected !is ChannelReceiver<*>) ChannelSymbols.OFFER_FAILED else null
        return localAffected
    }

    override fun onPrepare(prepareOp: PrepareStep): Any? {
        val affected = prepareOp.affected as ChannelReceiver<E>
        val resumeToken = affected.tryResumeReceive(element,prepareOp)
        return if (resumeToken == null) SentinelValues.REMOVE_PREPARED else {
            if (resumeToken === Sentinels.RETRY_ATOMIC) return Sentinels.RETRY_ATOMIC
            if (ASSERTIONS_ENABLED && resumeToken !== SuspendTokens.RESUME_TOKEN) throw AssertionError()
            null
        }
    }
}
