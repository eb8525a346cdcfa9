package app.ui

/** Add condition that is satisfied only while [BufferState.isBufferFull] is true. */
class BufferFullCondition(
    affected: Operation,
    private val bufferState: BufferState
) : ConditionalOperation(affected) {
    /**
     * Null means the condition holds; CONDITION_FALSE blocks the operation until the buffer is
     * full.
     */
    override fun prepare(affected: Operation) =
        if (bufferState.isBufferFull()) null else CONDITION_FALSE
}
