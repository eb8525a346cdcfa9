/*
 * Runs a builder block inside a ControlHost scope and wraps its return value with
 * Outcome2.factory's pure; the suspend overload uses runSuspend with a ControlWrapper receiver,
 * the plain one runEffect with an ActionHandler.
 */
package app.ui

object FlowBuilder2 {

    suspend fun <A> build(
        f: suspend Owner<*>.() -> A
    ): Outcome2<A> = buildInline(f)

    fun <A> build(f: suspend Emitter<A>.() -> A): Outcome2<A> {
        val just = Outcome2.factory::pure
        // Executa f no escopo de efeitos e embrulha o resultado com pure
        return ControlHost.runEffect { source ->
            just(f(ActionHandler(source)))
        }
    }

    private suspend inline fun <A> buildInline(
        noinline f: suspend Owner<*>.() -> A
    ): Outcome2<A> {
        val just = Outcome2.factory::pure
        return ControlHost.runSuspend { source ->
            just(f(ControlWrapper(source)))
        }
    }
}
