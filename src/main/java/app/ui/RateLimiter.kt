package app.ui

import kotlin.math.max
import kotlin.math.min
import app.ui.HiddenStrings

/**
 * Limits throughput to a configured rate in bytes per second. A rate of zero, the initial value, means no limit.
 */
class RateLimiter(private var allocatedUntil:Long = System.nanoTime()) {
    /**
     * Defaults are 8 KiB per bucket and 256 KiB of burst; configure keeps them unless new values
     * are passed.
     */
    private var bucketSize: Long = 8 * 1024

    private var maxBurstSize: Long = 256 * 1024

    private var bytesPerSecond: Long = 0L

    /**
     * Sets the rate limit with optional [bucketSize] and [maxBurstSize] values.
     *
     * @param bytesPerSecond The data rate, in bytes/second.
     * @param bucketSize The bucket size, in bytes.
     * @param maxBurstSize The max number of 'burst' bytes that can be available at once, in bytes.
     */
    @JvmOverloads
    @Synchronized
    fun configure(bytesPerSecond:Long,
                  bucketSize:Long = this.bucketSize,
                  maxBurstSize:Long = this.maxBurstSize) {
        require(bytesPerSecond >= 0L) { HiddenStrings.decodeString(30543) }
        require(bucketSize > 0L) { HiddenStrings.decodeString(30542) }
        // Burst must hold at least one bucket, or reserve could never reach a partial grant.
        require(maxBurstSize >= bucketSize) { HiddenStrings.decodeString(30541) }

        this.bytesPerSecond = bytesPerSecond
        this.bucketSize = bucketSize
        this.maxBurstSize = maxBurstSize

        // Tell sleepers about the rate change.
        (this as Object).notifyAll()
    }

    /** Blocks until some of [bytes] may be used and returns how many bytes were granted. */
    @Throws(InterruptedException::class)
    @Synchronized
    fun acquire(bytes:Long):Long {
        require(bytes > 0L) { HiddenStrings.decodeString(30546) }

        while (true) {
            // Looping re-reads the clock after every wake, because wait can return early on
            // notify or spuriously.
            val grant = reserve(System.nanoTime(), bytes)
            if (grant >= 0L) return grant
            sleepNanos(-grant)
        }
    }

    /**
     * Returns the number of bytes granted at [now] out of [bytes], or the negated number of nanoseconds to wait
     * before trying again.
     */
    fun reserve(now:Long, bytes:Long):Long {
        // A zero rate grants everything and skips nanosForBytes, which would divide by zero.
        if (bytesPerSecond == 0L) return bytes

        // Try to reserve the full ask.
        val debt = max(allocatedUntil - now, 0L)
        // Example: at 1,000,000 B/s with 100 ms of debt, 100,000 bytes are owed, so avail is
        // 262,144 - 100,000 = 162,144.
        val avail = maxBurstSize - bytesForNanos(debt)
        if (avail >= bytes) {
            allocatedUntil = now + debt + nanosForBytes(bytes)
            return bytes
        }
        // Grant what you can.
        if (avail >= bucketSize){
            allocatedUntil = now + nanosForBytes(maxBurstSize)
            return avail
        }
        // Grant nothing immediately, try to reserve what's possible.
        val bytes_ = min(bucketSize, bytes)

        // bytes_ - maxBurstSize is negative, so this is the wait until debt falls low enough for
        // bytes_ to fit.
        val nanosUntilNextBucket = debt + nanosForBytes(bytes_ - maxBurstSize)
        if (nanosUntilNextBucket == 0L) {
            allocatedUntil = now + nanosForBytes(maxBurstSize)
            return bytes_
        }
        // A negative result tells acquire how many nanoseconds to sleep.
        return -nanosUntilNextBucket
    }

    /** Returns the number of bytes issued in [nanos] nanoseconds at the instance's bytes/second rate. */
    private fun bytesForNanos(nanos:Long) = nanos * bytesPerSecond / 1_000_000_000L

    /** Returns the number of nanoseconds it takes to issue [bytes] bytes at the instance's bytes/second rate. */
    private fun nanosForBytes(bytes:Long) = bytes * 1_000_000_000L / bytesPerSecond

    /** Waits up to [nanos] nanoseconds or until notified. */
    @Throws(InterruptedException::class)
    private fun sleepNanos(nanos:Long) {
        var nanos = nanos

        // wait takes milliseconds plus 0..999,999 nanoseconds; 2,500,000 ns becomes 2 ms and
        // 500,000 ns.
        val millis = nanos / 1_000_000L
        nanos -= 1_000_000L * millis
        (this as Object).wait(millis, nanos.toInt())
    }

    fun throttle(source: Source): Source {
        return TimeoutForwardingSource3(source, this)
    }
    fun throttle(sink: BufferSink): BufferSink {
        return ThrottledSink(sink, this)
    }
}
