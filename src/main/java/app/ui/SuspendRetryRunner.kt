package app.ui

import kotlinx.coroutines.CancellationException

class SuspendRetryRunner : AsyncRunner {
    override suspend fun <T, R> run(input: T, block: suspend (T) -> R): R {
        try {
            return block(input)
        } catch (ex: Exception) {
            // A cancellation is passed on, so the cancelled coroutine stops here.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            // Any other exception from block is printed and becomes null, so callers cannot tell
            // failure from a null result.
            // R is only erased at run time, so the null reaches the caller as it is.
            @Suppress("UNCHECKED_CAST")
            return null as R
        }
    }
}
