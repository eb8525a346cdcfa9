package app.ui

/**
 * buildFlow gives the block a ValueSource typed to its own result. The suspending variants pass a
 * PriceSource.
 */
object FlowBuilder {

    /**
     * Runs the block in a suspending scope and wraps its result.
     */
    private suspend inline fun <A> buildFlowInline(
        crossinline block: suspend (PriceSource<*>) -> A
    ): Set2<A> = EffectRunner.runSuspend { Set2.of(block(FlowControlWrapper(this))) }

    /**
     * Runs the block in a suspending scope and wraps its result.
     */
    suspend fun <A> buildFlowSuspend(
        block: suspend (PriceSource<*>) -> A
    ): Set2<A> = EffectRunner.runSuspend { Set2.of(block(FlowControlWrapper(this))) }

    /**
     * Runs the block synchronously and wraps its result.
     */
    fun <A> buildFlow(
        block: suspend (ValueSource<A>) -> A
    ): Set2<A> = EffectRunner.runBlocking { Set2.of(block(ControlChannel(this))) }
}
