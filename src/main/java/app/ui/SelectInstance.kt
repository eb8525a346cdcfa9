/*
 * Declares a select instance contract: claiming selection, registering handles disposed on select,
 * and resuming its completion continuation.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle

interface SelectInstance<in Q> {
    fun disposeOnSelect(handle: DisposableHandle)
    fun isSelected(): Boolean
    fun trySelect(): Boolean
    fun performAtomicTrySelect(desc: AtomicDesc): Any?
    fun trySelectOther(otherOp: OpDescriptor): Any?
    fun resumeSelectWithException(exception: Throwable)
    val completion: Continuation<Q>
}
