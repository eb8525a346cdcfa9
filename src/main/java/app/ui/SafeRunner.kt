package app.ui

/**
 * Every Throwable thrown by the block, errors included, becomes a failure result.
 */
internal object SafeRunner {
    /**
     * Executa um bloco capturando a exceção lançada, se houver.
     * Retorna Result.failure caso ocorra uma exceção não tratada.
     */
    inline fun <A> runSafely(block: ResultUnwrapper.() -> A): Result<A> = try {
        Result.success(ResultUnwrapper.block())
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
}
