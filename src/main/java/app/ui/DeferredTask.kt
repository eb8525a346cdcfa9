package app.ui

import kotlin.jvm.internal.Ref

class DeferredTask(
    name: String,
    cancelable: Boolean,
    private val owner: Connection,
    private val pending: Ref.ObjectRef<*>
) : Job(name, cancelable) {

    // Hands the pending settings to the owner's listener and is not run again
    override fun execute(): Long {
        // pending.element is read only when the task runs and must then hold an IntFieldSet.
        owner.listener.onSettings(owner, pending.element as IntFieldSet)
        return -1L
    }
}
