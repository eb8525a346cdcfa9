/*
 * Abstract Operation whose subclasses implement the resume, close and poll-result hooks.
 * undeliveredElement does nothing by default.
 */
package app.ui

internal abstract class SendOperation : Operation() {
    abstract fun completeResumeSend()

    abstract fun resumeSendClosed(closed: ClosedState<*>)

    abstract fun tryResumeSend(otherOp: PrepareOperation?): Symbol?

    open fun undeliveredElement() {}

    abstract fun getPollResult(): Any?
}
