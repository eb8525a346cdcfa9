/*
 * Suspends the caller while each Deferred is started and given a completion node that holds this
 * object and the continuation. One shared disposer links all the nodes, and it detaches their
 * handles when the coroutine is cancelled.
 */
package app.ui

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitAll<T>(private val deferreds: Array<out Deferred<T>>) {
    /**
     * AtomicIntegerFieldUpdater needs a volatile Int, and it finds this field by its exact name,
     * so renaming the field breaks the updater when the class initializes.
     */
    @Volatile
    private var notCompletedCount: Int = deferreds.size

    companion object {
        // Looks up the counter field by its name
        @JvmField
        val notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(
            AwaitAll::class.java, "notCompletedCount"
        )
    }

    suspend fun await(): List<T> = suspendCancellableCoroutine { cont ->
        val size = deferreds.size
        val handles = arrayOfNulls<DisposableNode>(size)
        for (i in 0 until size) {
            val deferred = deferreds[i]
            deferred.start()
            val node = DisposableNode(this@AwaitAll, cont).apply {
                handle = deferred.invokeOnCompletion(this)
            }
            handles[i] = node
        }
        // The cast holds because the loop above filled every slot.
        val nodes = @Suppress("UNCHECKED_CAST") (handles as Array<DisposableNode>)
        val disposer = DisposeHandlersOnCancel(this@AwaitAll, nodes)
        for (i in 0 until size) nodes[i].setDisposer(disposer)
        // A node may complete the continuation while the handles are being registered. In that
        // case the disposer runs at once instead of being registered for cancellation.
        if (cont.isCompleted) {
            disposer.disposeAll()
        } else {
            cont.invokeOnCancellation(disposer)
        }
    }
}
