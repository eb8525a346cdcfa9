/*
 * Manages one connection over a socket: it hands out stream ids, keeps open Http2Stream objects in
 * a map and turns calls into frames written through FrameWriter. Counters for flow-control windows
 * and pings are guarded by the connection's own monitor, and methods that both write frames and
 * change state take the writer lock first and this monitor second. Resets, window updates and push
 * handling are queued on task queues built from the builder's connection pool. synchronizeAll
 * sends the preface and starts the reader, and closeAll tears everything down.
 */
package app.ui

import java.io.Closeable
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import okhttp3.internal.http2.ConnectionShutdownException

class Http2Connection(builder: RequestBuilder4) : Closeable {

    /**
     * Taken from builder.isTunnelled; it picks the stream id parity, the larger local window and
     * the mode handed to FrameWriter and FrameReader.
     */
    val isClient: Boolean = builder.isTunnelled

    val listener: Dispatcher = builder.protocol

    /**
     * Open streams by id, guarded by this monitor; insertion order is kept, so closeAll closes
     * them in the order they were opened.
     */
    val streams: MutableMap<Int, Http2Stream> = LinkedHashMap()

    val connectionName: String = builder.requestTarget

    var lastGoodStreamId: Int = 0

    /**
     * Ids step by 2, so with isClient true they run 3, 5, 7 and otherwise 2, 4, 6.
     */
    var nextStreamId: Int = if (builder.isTunnelled) 3 else 2

    internal val pushObserver: TaskQueue = builder.connectionPool
    /**
     * Resets, window updates, interval pings and degraded pings are queued here, so callers never
     * do that I/O themselves.
     */
    internal val writerExecutor: TaskQueue2 = pushObserver.newQueue()
    /**
     * Runs the push request, headers, data and reset tasks.
     */
    private val pingExecutor: TaskQueue2 = pushObserver.newQueue()
    internal val settingsExecutor: TaskQueue2 = pushObserver.newQueue()
    internal val taskRunner: MessageSender2 = builder.connectionSpec

    /**
     * Local settings; slot 7 is read as the local window by addWriteWindow and synchronizeAll, and
     * is raised to 16777216 only when isClient is true.
     */
    val okHttpSettings: IntFieldSet = IntFieldSet().apply {
        if (builder.isTunnelled) {
            setSlot(7, 16777216)
        }
    }

    var peerSettings: IntFieldSet = DEFAULT_SETTINGS

    var bytesRead: Long = 0
        private set
    internal var sentBytes: Long = 0
    var writeWindow: Long = 0
        private set
    internal var ackCount: Long = 0

    /**
     * Read once from peerSettings at construction, so it starts at 65535; assigning peerSettings
     * later does not change it.
     */
    var writeBytesMaximum: Long = peerSettings.getSlot7().toLong()
        internal set

    private var nextPingThreshold: Long = 0
    /**
     * Bytes handed to writeData and counted against writeBytesMaximum; writeData blocks while it
     * is at or above that maximum.
     */
    var writeBytesPending: Long = 0
        private set
    internal var isShutdown: Boolean = false
    private var pingCount: Long = 0
    /**
     * Set one second ahead by sendPingIfNeeded; isHealthy reports healthy until then even if
     * sentBytes lags behind.
     */
    private var pingDeadlineNanos: Long = 0
    internal var intervalPingsSent: Long = 0
    internal var intervalPongsReceived: Long = 0

    val socket: Socket = builder.socket

    val writer: FrameWriter = FrameWriter(builder.sink, isClient)

    val reader: ReaderRunnable = ReaderRunnable(this, FrameReader(builder.source, isClient))

    /**
     * Ids of push streams already requested; a repeated id is answered with a reset instead of a
     * second task.
     */
    internal val openedStreamIds: MutableSet<Int> = LinkedHashSet()

    init {
        // An interval of 0 disables pinging; 1000 ms becomes 1,000,000,000 ns, passed to the task
        // and also used as its first delay.
        if (builder.pingIntervalMillis != 0) {
            val pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(builder.pingIntervalMillis.toLong())
            writerExecutor.schedule(
                PingIntervalTask(connectionName + StringTable.decodeString(43465), this, pingIntervalNanos),
                pingIntervalNanos
            )
        }
    }

    fun getStream(streamId: Int): Http2Stream? = synchronized(this) { streams[streamId] }

    /**
     * notifyAll wakes writers blocked in writeData so they see the stream is gone and fail.
     */
    fun removeStream(streamId: Int): Http2Stream? = synchronized(this) {
        val stream = streams.remove(streamId)
        (this as Object).notifyAll()
        stream
    }

    fun openStreamCount(): Int = synchronized(this) { streams.size }

    /**
     * Acknowledges consumed bytes in batches: an update for stream 0 is queued once the
     * unacknowledged amount reaches half the local window. With slot 7 at 16777216 that is 8388608
     * bytes; at 65535, integer division gives 32767.
     */
    fun addWriteWindow(incrementValue: Long) = synchronized(this) {
        bytesRead += incrementValue
        val diff = bytesRead - writeWindow
        if (diff >= okHttpSettings.getSlot7() / 2) {
            writeWindowUpdateLater(0, diff)
            writeWindow += diff
        }
    }

    @Throws(IOException::class)
    fun newStreamChecked(associatedStreamId: Int, requestHeaders: List<Header>, out: Boolean): Http2Stream {
        check(!isClient) { StringTable.decodeString(43482).toString() }
        return createStream(associatedStreamId, requestHeaders, out)
    }

    @Throws(IOException::class)
    fun newStream(requestHeaders: List<Header>, out: Boolean): Http2Stream {
        return createStream(0, requestHeaders, out)
    }

    @Throws(IOException::class)
    private fun createStream(associatedStreamIdVal: Int, requestHeaders: List<Header>, out: Boolean): Http2Stream {
        val outFinished = !out
        val stream: Http2Stream
        val streamId: Int
        val doneWriting: Boolean
        synchronized(writer) {
            synchronized(this) {
                // Stream ids are running out; refuse further streams on this connection.
                if (nextStreamId > 1073741823) {
                    // shutdown sets isShutdown, so the check below rejects this request too; both
                    // monitors are re-entered, which Kotlin's synchronized allows.
                    shutdown(StreamErrorCode.REFUSED_STREAM)
                }
                if (isShutdown) {
                    throw ConnectionShutdownException()
                }
                val id = nextStreamId
                nextStreamId += 2
                val s = Http2Stream(id, this, outFinished, false, null)
                // Flushes right away when no body follows or when the connection or the new stream
                // has no window left to send one.
                doneWriting = !out || writeBytesPending >= writeBytesMaximum || s.writeBytesTotal >= s.writeBytesMaximum
                // Only open streams are registered, so getStream and closeAll never see a stream
                // that was closed at creation.
                if (s.isOpen) {
                    streams[id] = s
                }
                stream = s
                streamId = id
            }

            if (associatedStreamIdVal == 0) {
                writer.headers(outFinished, streamId, requestHeaders)
            } else {
                require(!isClient) { StringTable.decodeString(43466).toString() }
                writer.pushPromise(associatedStreamIdVal, streamId, requestHeaders)
            }
        }

        if (doneWriting) {
            writer.flush()
        }
        return stream
    }

    @Throws(IOException::class)
    fun writeHeaders(streamId: Int, outFinished: Boolean, headerBlock: List<Header>) {
        writer.headers(outFinished, streamId, headerBlock)
    }

    @Throws(IOException::class)
    fun writeData(streamId: Int, outFinished: Boolean, source: Buffer2?, byteCount: Long) {
        // A zero-length write still sends one data frame, which carries outFinished on its own.
        if (byteCount == 0L) {
            writer.data(outFinished, streamId, source, 0)
            return
        }

        var byteCountRem = byteCount
        // Example: 40000 bytes with maximum 65535, pending 30000 and maxDataLength 16384 go out as
        // 16384, 16384 and 2767, and the remaining 4465 wait for the window to grow. Only the
        // final chunk sets outFinished.
        while (byteCountRem > 0) {
            val flowControlledLimit: Int
            synchronized(this) {
                // Blocks until the peer grants more room in the connection window.
                try {
                    while (writeBytesPending >= writeBytesMaximum) {
                        // A stream removed while waiting would never get room, so the write fails
                        // with IOException.
                        if (!streams.containsKey(streamId)) {
                            throw IOException(StringTable.decodeString(43488))
                        }
                        (this as Object).wait()
                    }
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag before turning the interrupt into an
                    // InterruptedIOException.
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException()
                }

                val remaining = minOf(minOf(byteCountRem, writeBytesMaximum - writeBytesPending).toInt(), writer.maxDataLength())
                writeBytesPending += remaining.toLong()

                byteCountRem -= remaining
                flowControlledLimit = remaining
            }
            writer.data(
                (outFinished && byteCountRem == 0L),
                streamId,
                source,
                flowControlledLimit
            )
        }
    }

    /**
     * False after shutdown; otherwise healthy while sentBytes has reached nextPingThreshold or the
     * ping deadline has not yet passed.
     */
    fun isHealthy(nanos: Long): Boolean = synchronized(this) {
        if (isShutdown) return@synchronized false
        sentBytes >= nextPingThreshold || nanos < pingDeadlineNanos
    }

    fun writeSynResetLater(streamId: Int, errorCode: StreamErrorCode) {
        writerExecutor.schedule(
            ResetStreamTask(
                connectionName + "[" + streamId + StringTable.decodeString(43492), true, this, streamId, errorCode
            ), 0L
        )
    }

    @Throws(IOException::class)
    fun writeSynReset(streamId: Int, errorCode: StreamErrorCode) {
        writer.rstStream(streamId, errorCode)
    }

    fun writeWindowUpdateLater(streamId: Int, unacknowledgedBytesRead: Long) {
        writerExecutor.schedule(
            WindowUpdateTask(
                connectionName + "[" + streamId + StringTable.decodeString(43493), true, this, streamId, unacknowledgedBytesRead
            ), 0L
        )
    }

    /**
     * A failed ping write closes the whole connection with PROTOCOL_ERROR for it and for every
     * stream.
     */
    fun writePing(reply: Boolean, payload1: Int, payload2: Int) {
        try {
            writer.ping(reply, payload1, payload2)
        } catch (e: IOException) {
            failConnection(e)
        }
    }

    @Throws(InterruptedException::class)
    fun pingAndAwait() {
        sendPing()
        awaitPingAck()
    }

    @Throws(InterruptedException::class)
    fun sendPing() {
        synchronized(this) {
            // pingCount is raised before the write, so awaitPingAck already waits for this ping.
            pingCount++
        }
        writePing(false, 3, 1330343787)
    }

    @Throws(InterruptedException::class)
    fun awaitPingAck() = synchronized(this) {
        while (ackCount < pingCount) {
            (this as Object).wait()
        }
    }

    @Throws(IOException::class)
    fun flush() {
        writer.flush()
    }

    @Throws(IOException::class)
    fun shutdown(statusCode: StreamErrorCode) {
        synchronized(writer) {
            val lastGoodStreamId: Int
            synchronized(this) {
                if (isShutdown) return
                isShutdown = true
                lastGoodStreamId = this.lastGoodStreamId
            }
            writer.goAway(lastGoodStreamId, statusCode, ByteUtil.emptyBytes)
        }
    }

    override fun close() {
        closeAll(StreamErrorCode.NO_ERROR, StreamErrorCode.CANCEL, null)
    }

    fun closeAll(connectionCode: StreamErrorCode, streamCode: StreamErrorCode, cause: IOException?) {
        // Must not hold this monitor, because the steps below take it themselves and also close
        // streams and do I/O.
        if (ByteUtil.assertionsEnabled && Thread.holdsLock(this)) {
            throw AssertionError(StringBuilder(StringTable.decodeString(43469)).append(Thread.currentThread().name).append(StringTable.decodeString(43470)).append(this).toString())
        }

        // Each teardown step swallows its IOException so that the later steps still run.
        try { shutdown(connectionCode) } catch (e: IOException) { }

        var streamsToClose: Array<Http2Stream>? = null
        // Copies and clears the map under the lock, then closes the copies outside it.
        synchronized(this) {
            if (streams.isNotEmpty()) {
                streamsToClose = streams.values.toTypedArray()
                streams.clear()
            }
        }

        streamsToClose?.forEach { stream ->
            try { stream.close(streamCode, cause) } catch (e: IOException) { }
        }

        try { writer.close() } catch (e: IOException) { }
        try { socket.close() } catch (e: IOException) { }

        writerExecutor.shutdown()
        pingExecutor.shutdown()
        settingsExecutor.shutdown()
    }

    private fun failConnection(e: IOException?) {
        closeAll(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e)
    }

    @JvmOverloads
    @Throws(IOException::class)
    fun synchronizeAll(sendConnectionPreface: Boolean = true, queue: TaskQueue = TaskQueue.Shared) {
        if (sendConnectionPreface) {
            writer.connectionPreface()
            writer.writeSettings(okHttpSettings)
            val sync = okHttpSettings.getSlot7()
            if (sync != 65535) {
                writer.windowUpdate(0, sync - 65535.toLong())
            }
        }

        val processor = queue.newQueue()
        processor.schedule(ReaderTask(connectionName, true, reader), 0L)
    }

    @Throws(IOException::class)
    fun setPeerSettingsAndAck(settings: IntFieldSet) {
        synchronized(writer) {
            synchronized(this) {
                if (isShutdown) {
                    throw ConnectionShutdownException()
                }
                okHttpSettings.mergeFrom(settings)
            }
            writer.writeSettings(settings)
        }
    }

    /**
     * Does nothing while sentBytes is below nextPingThreshold; otherwise raises the threshold by
     * one, sets a deadline one second ahead and queues a DegradedPingTask. With both values at 0,
     * the threshold moves to 1, and isHealthy then depends on the deadline until sentBytes reaches
     * 1.
     */
    fun sendPingIfNeeded() {
        synchronized(this) {
            if (sentBytes < nextPingThreshold) return
            nextPingThreshold++
            pingDeadlineNanos = System.nanoTime() + 1000000000L
        }
        writerExecutor.schedule(DegradedPingTask(connectionName + StringTable.decodeString(43483), true, this), 0L)
    }

    /**
     * A push id seen before is reset with PROTOCOL_ERROR instead of being handled twice.
     */
    fun pushRequestLater(streamId: Int, requestHeaders: List<Header>) {
        synchronized(this) {
            if (openedStreamIds.contains(streamId)) {
                writeSynResetLater(streamId, StreamErrorCode.PROTOCOL_ERROR)
                return
            }
            openedStreamIds.add(streamId)
        }
        pingExecutor.schedule(
            PushRequestTask(
                connectionName + "[" + streamId + StringTable.decodeString(43478), true, this, streamId, requestHeaders
            ), 0L
        )
    }

    fun pushHeadersLater(streamId: Int, requestHeaders: List<Header>, inFinished: Boolean) {
        pingExecutor.schedule(
            PushHeadersTask(
                connectionName + "[" + streamId + StringTable.decodeString(43476),
                true,
                this,
                streamId,
                requestHeaders,
                inFinished
            ), 0L
        )
    }

    @Throws(IOException::class)
    fun pushDataLater(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean) {
        val buffer = Buffer2()
        source.require(byteCount.toLong())
        source.read(buffer, byteCount.toLong())

        pingExecutor.schedule(
            PushDataTask(
                connectionName + "[" + streamId + StringTable.decodeString(43474), true, this, streamId, buffer, byteCount, inFinished
            ), 0L
        )
    }

    fun pushResetLater(streamId: Int, errorCode: StreamErrorCode) {
        pingExecutor.schedule(
            PushResetTask(
                connectionName + "[" + streamId + StringTable.decodeString(43480), true, this, streamId, errorCode
            ), 0L
        )
    }

    /**
     * True for nonzero even ids: 2 and 4 count as push, while 0 and 3 do not.
     */
    fun isPush(streamId: Int): Boolean = streamId != 0 && (streamId and 1) == 0

    companion object {
        init {
            StringTable.registerClass(Http2Connection::class.java, 456)
        }

        /**
         * Peer settings assumed until replaced: slot 7 at 65535 seeds writeBytesMaximum, and slot
         * 5 is 16384.
         */
        private val DEFAULT_SETTINGS = IntFieldSet().apply {
            setSlot(7, 65535)
            setSlot(5, 16384)
        }
    }
}
