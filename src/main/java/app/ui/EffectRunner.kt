/*
 * Runs a block inside an effect scope that is built from the coroutine runner's SuspendHandler,
 * then wraps the block's result with just. The two suspending helpers use
 * CoroutineRunner.runSuspend.
 */
package app.ui

object EffectRunner {
    private suspend inline fun <reified Eff : ControlHost<*>, reified F, A> runInScope(
        noinline eff: (SuspendHandler<F>) -> Eff, noinline just: (A) -> F, crossinline f: suspend Eff.() -> A
    ): F = CoroutineRunner.runSuspend {
        just(eff(this).f())
    }
    suspend inline fun <reified Eff : ControlHost<*>, reified F, A> runSuspend(
        noinline eff: (SuspendHandler<F>) -> Eff, noinline just: (A) -> F, crossinline f: suspend Eff.() -> A
    ) = CoroutineRunner.runSuspend {
        just(eff(this).f())
    }

    /**
     * Takes the same steps through CoroutineRunner.runBlocking instead, and is not suspend, so
     * non-suspending code can call it.
     */
    inline fun <reified Eff : ControlHost<*>, reified F, A> runEffect(
        noinline eff: (SuspendHandler<F>) -> Eff, noinline just: (A) -> F, crossinline f: suspend Eff.() -> A
    ): F = CoroutineRunner.runBlocking {
        just(eff(this).f())
    }
}
