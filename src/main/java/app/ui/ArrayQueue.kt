/*
 * A growable first-in, first-out ring buffer. addLast writes at tail and removeFirstOrNull reads
 * at head, and both wrap by masking with size minus one, so the capacity has to stay a power of
 * two.
 */
package app.ui

internal open class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any?>(16)
    private var head = 0
    private var tail = 0

    val isEmpty get() = head == tail

    fun addLast(element: T) {
        elements[tail] = element
        // Masking wraps the index: at size 16, tail 15 becomes 16 and 15, which is 0.
        tail = (tail + 1) and (elements.size - 1)
        // After an add, equal indices mean the buffer is full. It grows at once so that head ==
        // tail keeps meaning empty.
        if (tail == head) ensureCapacity()
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val elements = elements
        val result = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return result as T
    }

    /**
     * Removes all element from the array queue.
     */
    fun clear() {
        head = 0
        tail = 0
        elements = arrayOfNulls<Any?>(elements.size)
    }

    // Doubles the buffer and unwraps the ring so that head starts at index 0
    private fun ensureCapacity() {
        val p = elements
        val n = p.size
        val newSize = n shl 1
        val elements = arrayOfNulls<Any?>(newSize)
        p.copyInto(elements, 0, head, n)
        // The wrapped part follows the first part. With head 5 and n 16, old slots 5..15 land in
        // 0..10 and old slots 0..4 land in 11..15.
        p.copyInto(elements, n - head, 0, head)
        this.elements = elements
        head = 0
        tail = n
    }
}
