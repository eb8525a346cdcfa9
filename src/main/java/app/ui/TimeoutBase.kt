package app.ui

import java.util.PriorityQueue

/**
 * A timeout that a watchdog thread enforces: [schedule] puts it in a queue ordered by when it
 * runs out, and when that time comes before [timed_out] takes it back, the watchdog calls
 * [TimeoutScope.timedOut] on it.
 */
open class TimeoutBase : Timeout() {

    private var inQueue = false

    /** When this timeout runs out, on the [System.nanoTime] clock. */
    private var timeoutAt = 0L

    fun getTimeoutNanos(): Long = timeoutNanos()

    fun getHasDeadline(): Boolean = hasDeadline()

    protected fun schedule(node: TimeoutBase, timeoutNanos: Long, hasDeadline: Boolean) =
        Watchdog.schedule(node, timeoutNanos, hasDeadline)

    /** Takes [node] out of the queue, and says whether it ran out first. */
    protected fun timed_out(node: TimeoutBase): Boolean = Watchdog.cancel(node)

    private object Watchdog {
        private val lock = Object()
        private val queue = PriorityQueue<TimeoutBase>(compareBy { it.timeoutAt })
        private var thread: Thread? = null

        fun schedule(node: TimeoutBase, timeoutNanos: Long, hasDeadline: Boolean) = synchronized(lock) {
            check(!node.inQueue) { "Unbalanced enter/exit" }
            node.inQueue = true
            val now = System.nanoTime()
            node.timeoutAt = when {
                timeoutNanos != 0L && hasDeadline -> now + minOf(timeoutNanos, node.deadlineNanoTime() - now)
                timeoutNanos != 0L -> now + timeoutNanos
                hasDeadline -> node.deadlineNanoTime()
                else -> throw AssertionError()
            }
            queue.add(node)
            if (thread == null) {
                thread = Thread(::watch, "Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }
            lock.notifyAll()
        }

        fun cancel(node: TimeoutBase): Boolean = synchronized(lock) {
            if (!node.inQueue) return true
            node.inQueue = false
            queue.remove(node)
            false
        }

        private fun watch() {
            while (true) {
                val timedOut: TimeoutBase = synchronized(lock) {
                    val head = queue.peek()
                    if (head == null) {
                        lock.wait(IDLE_TIMEOUT_MILLIS)
                        if (queue.isEmpty()) {
                            thread = null
                            return
                        }
                        null
                    } else {
                        val waitNanos = head.timeoutAt - System.nanoTime()
                        if (waitNanos > 0L) {
                            lock.wait(waitNanos / 1_000_000L, (waitNanos % 1_000_000L).toInt())
                            null
                        } else {
                            queue.poll()
                            head.inQueue = false
                            head
                        }
                    }
                } ?: continue
                (timedOut as? TimeoutScope)?.timedOut()
            }
        }

        private const val IDLE_TIMEOUT_MILLIS = 60_000L
    }
}

/** A sink whose every operation runs under [scope]'s timeout. */
class TimedSink(private val scope: TimeoutScope, private val sink: BufferSink) : BufferSink {
    override fun write(source: Buffer2, byteCount: Long) = scope.runWithTimeout { sink.write(source, byteCount) }

    override fun flush() = scope.runWithTimeout { sink.flush() }

    override fun close() = scope.runWithTimeout { sink.close() }

    override fun timeout(): Timeout = scope

    override fun toString(): String = "AsyncTimeout.sink($sink)"
}

/** A source whose every read runs under [scope]'s timeout. */
class TimedSource(private val scope: TimeoutScope, private val source: Source) : Source {
    override fun read(sink: Buffer2, byteCount: Long): Long = scope.runWithTimeout { source.read(sink, byteCount) }

    override fun close() = scope.runWithTimeout { source.close() }

    override fun timeout(): Timeout = scope

    override fun toString(): String = "AsyncTimeout.source($source)"
}

/** What a call's timeout acts on when it runs out: the stream to cancel and its socket. */
interface CallHolder {
    fun closeWith(errorCode: StreamErrorCode)

    fun socket(): java.net.Socket
}
