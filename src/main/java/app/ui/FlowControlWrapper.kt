/*
 * Exposes the given SuspendHandler as this PriceSource's control, returned unchanged on each call.
 */
package app.ui

internal class FlowControlWrapper<A>(
    private val control: SuspendHandler<Set2<out A>>
) : PriceSource<A> {
    override fun control(): SuspendHandler<Set2<out A>> = control
}
