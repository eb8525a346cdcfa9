/*
 * A single shared object that satisfies both Disposable and ChildHandle while doing nothing:
 * disposing has no effect, it has no parent, and it always answers false.
 */
package app.ui

import kotlinx.coroutines.Job

/**
 * A disposable handle that does nothing.
 */
object NonDisposableHandle : Disposable, ChildHandle {
    override fun dispose() {}
    override val parent: Job? get() = null
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
