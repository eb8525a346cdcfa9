package app.ui

/**
 * Carries control for PriceSource and adds no behaviour of its own.
 */
internal class FlowControlWrapper<A>(
    override val control: SuspendHandler<Set2<A>>
) : PriceSource
