package app.ui

class SelectOtherOpDesc(@JvmField val otherOp: PreparedOperation) : OpDescriptor() {
    override val atomicOp: AtomicOp<*> get() = otherOp.atomicOp

    // Decides the other operation and publishes the outcome into the select state.
    override fun perform(affected: Any?): Any? {
        val impl = affected as SelectBuilderImpl<*>
        otherOp.finishPrepare()
        val decision = otherOp.atomicOp.decide(null)
        // A null decision installs the other op's descriptor; any other result resets to
        // NOT_SELECTED.
        val newState = if (decision == null) otherOp.desc else NOT_SELECTED
        // Replaces only this descriptor, so a state another thread already changed is kept.
        impl._state.compareAndSet(this, newState)
        return decision
    }
}
