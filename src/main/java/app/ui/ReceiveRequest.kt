/*
 * Base for channel receive operations, where offers always succeed and no cancellation handler is
 * registered by default.
 */
package app.ui

internal abstract class ReceiveRequest<in E> : Operation<Any?>(), ChannelReceiver<E> {
    abstract fun resumeReceiveClosed(closed: Closed<*>)

    override fun getOfferResult() = ChannelSymbols.OFFER_SUCCESS
    open fun resumeOnCancellationFun(value: E): Function1<Throwable, Unit>? = null
}
