/*
 * Builds CloseableExecutors backed by scheduled thread pools of daemon threads; the single-thread
 * variant is a pool of size one.
 */
package app.ui

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

fun newSingleThreadContext(name: String): CloseableExecutor {
    return newFixedThreadPoolContext(1, name)
}

fun newFixedThreadPoolContext(nThreads: Int, name: String): CloseableExecutor {
    // Zero or negative counts throw IllegalArgumentException.
    require(nThreads >= 1) { "Expected at least one thread, but $nThreads specified" }
    val threadNo = AtomicInteger()
    // Daemon threads do not keep the JVM alive. A pool of one keeps the bare name, while a pool of
    // three gives name-1, name-2 and name-3 in creation order.
    val executor = Executors.newScheduledThreadPool(nThreads) { runnable ->
        val t = Thread(runnable, if (nThreads == 1) name else name + "-" + threadNo.incrementAndGet())
        t.isDaemon = true
        t
    }
    return ExecutorDispatchers.from(executor as ExecutorService)
}
