/*
 * Abstract coroutine dispatcher that exposes a backing Executor, must be closed by its owner, and
 * is found in a CoroutineContext by Key.
 */
package app.ui

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class CloseableExecutor : CoroutineDispatcher(), Closeable {
    companion object Key : CoroutineContext.Key<CloseableExecutor>
    abstract val executor: Executor
    abstract override fun close()
}
