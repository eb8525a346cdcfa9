/*
 * Represents one segment in a circular doubly linked ring, where data[pos until limit] holds the
 * readable bytes. Segments split, merge and relink through next and prev, and spare ones go to
 * SegmentPool; shared marks an array another segment also reads, and only owner segments may be
 * appended into.
 */
package app.ui

class Buffer3(
    @JvmField val data: ByteArray = ByteArray(8192),

    @JvmField var pos: Int = 0,

    @JvmField var limit: Int = 0,

    @JvmField var shared: Boolean = false,

    @JvmField var owner: Boolean = true
) {

    @JvmField var next: Buffer3? = null

    @JvmField var prev: Buffer3? = null

    companion object

    fun share(): Buffer3 {
        shared = true
        return Buffer3(data, pos, limit, true, false)
    }

    fun unsharedCopy(): Buffer3 {
        return Buffer3(data.copyOf(), pos, limit, false, true)
    }

    /**
     * Unlinks this segment and returns its successor, or null when it was the only one in the
     * ring.
     */
    fun pop(): Buffer3? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    fun push(segment: Buffer3): Buffer3 {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    /**
     * Moves the first byteCount bytes into a new segment placed before this one; 1024 or more
     * shares the array instead of copying, so split(2000) at pos=0 gives a shared prefix with
     * limit 2000 and leaves pos=2000.
     */
    fun split(byteCount: Int): Buffer3 {
        require(byteCount > 0 && byteCount <= limit - pos) { StringTable.decodeString(7901) }

        val prefix: Buffer3
        if (byteCount >= 1024) {
            prefix = share()
        } else {
            prefix = SegmentPool.take()
            data.copyInto(prefix.data, startIndex = pos, endIndex = pos + byteCount)
        }

        prefix.limit = prefix.pos + byteCount
        pos += byteCount
        prev!!.push(prefix)
        return prefix
    }
    fun compact() {
        check(prev !== this) { StringTable.decodeString(7899) }

        if (!prev!!.owner) return

        val byteCount = limit - pos
        // Room counts the free tail plus, for an unshared prev, its consumed head: limit=8000,
        // pos=100 gives 192+100=292.
        val availableByteCount = 8192 - prev!!.limit + if (prev!!.shared) 0 else prev!!.pos

        if (byteCount > availableByteCount) return

        writeTo(prev!!, byteCount)
        pop()

        SegmentPool.recycle(this)
    }

    fun writeTo(sink: Buffer3, byteCount: Int) {
        check(sink.owner){ StringTable.decodeString(7904) }

        // Without tail room, slides the sink's bytes to index 0, refused for shared sinks or when
        // the whole array still cannot hold them.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()

            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(sink.data, destinationOffset = sink.limit, startIndex = pos, endIndex = pos + byteCount)

        sink.limit += byteCount
        pos += byteCount
    }
}
