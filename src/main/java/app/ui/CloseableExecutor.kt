package app.ui

import java.io.Closeable
import java.util.concurrent.Executor

abstract class CloseableExecutor : ApiConfig(), Closeable {
    /**
     * The companion is the context key, so lookups use CloseableExecutor itself.
     */
    companion object Key : CoroutineContextKey<CloseableExecutor>
    abstract val executor: Executor
    abstract override fun close()
}
