package app.ui

/**
 * Runs a block in which bind() unwraps a CallResult: a success gives its value, and the first failure
 * ends the block and becomes the block's result.
 */
object EitherBuilder {

    suspend operator fun <E, A> invoke(block: suspend Binding<E>.() -> A): CallResult<E, A> {
        val binding = Binding<E>()
        return try {
            CallResultFactory.success(binding.block())
        } catch (failed: Binding.Failed) {
            if (failed.owner !== binding) throw failed
            @Suppress("UNCHECKED_CAST")
            CallResultFactory.failure(failed.error as E)
        }
    }

    class Binding<E> internal constructor() {

        suspend fun <B> CallResult<E, B>.bind(): B {
            val result: CallResult<E, B> = this
            if (result is SuccessResult<*>) {
                @Suppress("UNCHECKED_CAST")
                return result.value as B
            }
            throw Failed(this@Binding, (result as FailedResult<*>).value)
        }

        internal class Failed(val owner: Binding<*>, val error: Any?) : RuntimeException(null, null, false, false)
    }
}
