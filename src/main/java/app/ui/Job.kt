package app.ui

abstract class Job(val name: String, val cancelable: Boolean = true) {

    abstract val timeoutMillis: Long

    var parent: TaskQueue2? = null

    /**
     * Binds this job to [newParent]; a job already bound to another queue is rejected.
     */
    fun attachParent(newParent: TaskQueue2) {
        // Attaching to the same queue again does nothing. A different queue fails the check with
        // IllegalStateException.
        val oldParent = parent
        if (oldParent === newParent) return

        check(oldParent == null) { StringTable.decodeString(35325) }
        parent = newParent
    }


    var sequence = -1L


    override fun toString() = name
}
