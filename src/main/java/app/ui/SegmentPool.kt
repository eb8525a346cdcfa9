package app.ui

/** Keeps unused segments for reuse, up to [MAX_SIZE] bytes of them. */
object SegmentPool {
    /** The most bytes the pool holds. */
    const val MAX_SIZE = 64 * 1024

    private var next: Buffer3? = null
    private var byteCount = 0

    /** A recycled segment, or a new one when the pool is empty. */
    @JvmStatic
    fun take(): Buffer3 = synchronized(this) {
        val result = next ?: return Buffer3()
        next = result.next
        result.next = null
        byteCount -= 8192
        result
    }

    /** Puts [segment], which no buffer links to any more, back in the pool. */
    @JvmStatic
    fun recycle(segment: Buffer3) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return
        synchronized(this) {
            if (byteCount + 8192 > MAX_SIZE) return
            byteCount += 8192
            segment.next = next
            segment.limit = 0
            segment.pos = 0
            next = segment
        }
    }
}
