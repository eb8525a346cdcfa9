/*
 * Lets the wrapped operation proceed only while the channel's buffer is empty.
 */
package app.ui

class BufferEmptyCondition(op: Operation, private val channel: AbstractChannel) :
    ConditionalOperation(op) {
    override fun prepare(affected: Operation): Any? =
        if (channel.isBufferEmpty) null else CONDITION_FALSE
}
