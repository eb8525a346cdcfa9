/*
 * Runs one WebSocket session: connectTo sends the upgrade request, checkResponse validates the
 * reply, and open attaches the streams, builds the frame writer and reader and schedules any
 * pings. Outgoing messages, pong payloads and the close frame are queued under this object's lock
 * and taken one per writeOneFrame call, taskQueue always ahead of frameQueue. The reader gets this
 * session as its callback, and onMessage and onBytes forward to the SocketListener. Resources are
 * released once the close frame has been taken and the peer's close has arrived, or at once by
 * failWebSocket, each time detached under the lock and closed outside it after the listener is
 * notified.
 */
package app.ui

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.util.ArrayDeque
import java.util.Random
import java.util.concurrent.TimeUnit
import okhttp3.Protocol
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

class SocketSession(
    runner: TaskRunner,
    private val request: HttpRequest,
    private val listener: SocketListener,
    private val random: Random,
    private val pingIntervalMillis: Long,
    private var options: DeflateConfig?,
    private val minimumDeflateSize: Long
) : SocketEvents, FrameListener {

    /**
     * The writer, ping and close-timeout tasks are all scheduled here, and every release path
     * shuts this queue down.
     */
    private val taskRunner: TaskQueue = runner.newQueue()

    private var call: HttpCall? = null
    private var name: String? = null
    /**
     * Null until open, so runWriter schedules nothing for messages queued before then.
     */
    private var writerTask: Job? = null
    /**
     * These three are set in open and nulled by whichever release path runs first, which then
     * closes them.
     */
    private var streams: Streams? = null
    private var frameWriter: WebSocketWriter? = null
    private var frameReader: WebSocketReader? = null
    
    /**
     * Payloads from pong and pingBytes. writeOneFrame drains this queue before frameQueue and
     * writes each entry as a pong.
     */
    private val taskQueue = ArrayDeque<ByteString>()
    /**
     * Holds Frame messages and at most one CloseFrame. Once closing is set no message can follow,
     * so the close frame is always last.
     */
    private val frameQueue = ArrayDeque<Any>()
    
    /**
     * Payload bytes queued but not yet written: enqueueMessage adds them and writeOneFrame
     * subtracts them after a successful write.
     */
    private var queuedBytes = 0L
    private var pingsSent = 0
    private var pongsReceived = 0
    private var messagesReceived = 0
    
    private var awaitingPong = false
    /**
     * -1 means no close received yet. onResult sets the peer's code, and loopReader runs until it
     * changes.
     */
    private var receivedCloseCode = -1
    private var closeReason: String? = null
    /**
     * failed and closing only ever go from false to true. failed blocks all further writes, and
     * closing blocks new messages.
     */
    private var failed = false
    private var closing = false

    private val key: String

    val socketListener: SocketListener
        get() = listener

    override fun getState(): HttpRequest = request

    @Synchronized
    override fun getSize(): Long = queuedBytes

    override fun close() {
        // call is assigned only in connectTo, so calling this earlier throws NullPointerException.
        // It cancels the HTTP call without sending a close frame.
        call!!.cancel()
    }

    fun connectTo(client: HttpClient) {
        // A request that already carries this header is failed before any call is made.
        if (request.header(StringTable.resolve(6151)) != null) {
            failWebSocket(ProtocolException(StringTable.resolve(6152)), null)
            return
        }

        // The upgrade uses a copy of the client with no event listener and HTTP/1.1 as its only
        // protocol.
        val updatedClient = client.newBuilder()
            .eventListener(CallListener.NONE)
            .protocols(protocols)
            .build()

        // Adds five headers from StringTable, one carrying key. The last reuses the name checked
        // above, so only this value is sent.
        val requestBuilder = request.newBuilder()
            .header(StringTable.resolve(6154), StringTable.resolve(6153))
            .header(StringTable.resolve(6155), StringTable.resolve(6154))
            .header(StringTable.resolve(6156), key)
            .header(StringTable.resolve(6157), StringTable.resolve(6158))
            .header(StringTable.resolve(6151), StringTable.resolve(6159))
        val webSocketRequest = OkHttp3Instrumentation.build(requestBuilder)

        val newCall: HttpCall = SocketCall(updatedClient, webSocketRequest, true)
        call = newCall
        newCall.enqueue(ConnectCallback(this, webSocketRequest))
    }

    /**
     * Rejects client context takeover and any client window size, and accepts a server window size
     * only if it is null or in 8..15; for example, 16 gives false.
     */
    private fun isValid(options: DeflateConfig): Boolean {
        if (options.clientNoContextTakeover) return false
        if (options.clientMaxWindowBits != null) return false
        return options.serverMaxWindowBits == null || (options.serverMaxWindowBits.toInt() in 8..15)
    }

    @Throws(IOException::class)
    fun checkResponse(response: Response3, exchange: Exchange?) {
        // Checks run in order: status, two headers, accept value, exchange. The first mismatch
        // throws ProtocolException quoting the received value.
        if (response.getCode() != 101) {
            throw ProtocolException(StringBuilder(StringTable.resolve(6148)).append(response.getCode()).append(' ').append(response.getMessage()).append('\'').toString())
        }

        val connection = response.getHeader(StringTable.resolve(6138))
        // The comparison ignores case, and a missing header (null) never matches.
        if (!StringTable.resolve(6139).equals(connection, ignoreCase = true)) {
            throw ProtocolException(StringBuilder(StringTable.resolve(6147)).append(connection).append('\'').toString())
        }

        val upgrade = response.getHeader(StringTable.resolve(6139))
        if (!StringTable.resolve(6140).equals(upgrade, ignoreCase = true)) {
            throw ProtocolException(StringBuilder(StringTable.resolve(6146)).append(upgrade).append('\'').toString())
        }

        val accept = response.getHeader(StringTable.resolve(6141))
        // The SHA-1 of key plus a fixed string is a 20-byte digest, which base64-encodes to 28
        // characters and must equal the header exactly.
        val expectedAccept = (key + StringTable.resolve(6142)).encodeUtf8().sha1().base64()
        if (expectedAccept != accept) {
            throw ProtocolException(StringBuilder(StringTable.resolve(6144))
                .append(expectedAccept)
                .append(StringTable.resolve(6145))
                .append(accept)
                .append('\'')
                .toString())
        }

        if (exchange == null) {
            throw ProtocolException(StringTable.resolve(6143))
        }
    }

    @Throws(IOException::class)
    fun open(name: String, streams: Streams) {
        // options must be non-null, or !! throws before any field is set.
        val validOptions = options!!

        synchronized(this) {
            this.name = name
            this.streams = streams
            // The writer passes getClient() to noContextTakeover and the reader passes its
            // negation, so the two directions read opposite sides of the config.
            this.frameWriter = WebSocketWriter(
                streams.getClient(),
                streams.getSink(),
                random,
                validOptions.perMessageDeflate,
                validOptions.noContextTakeover(streams.getClient()),
                minimumDeflateSize
            )

            this.writerTask = WriterTask(this)

            // A zero interval disables pings. Otherwise the first ping runs after one interval;
            // for example, 30000 ms becomes 30,000,000,000 ns.
            if (pingIntervalMillis != 0L) {
                val nanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                taskRunner.schedule(DelayedTask(name + StringTable.resolve(6163), this, nanos), nanos)
            }

            // Messages queued before open were never scheduled because writerTask was null, so a
            // non-empty queue is started here.
            if (frameQueue.isNotEmpty()) {
                runWriter()
            }
        }

        frameReader = WebSocketReader(
            streams.getClient(),
            streams.getSource(),
            this,
            validOptions.perMessageDeflate,
            validOptions.noContextTakeover(!streams.getClient())
        )
    }

    @Throws(IOException::class)
    fun loopReader() {
        while (receivedCloseCode == -1) {
            // Exceptions propagate to the caller without failWebSocket, unlike tryLoopOnce.
            frameReader!!.processNextFrame()
        }
    }

    @Throws(IOException::class)
    fun tryLoopOnce(): Boolean {
        try {
            frameReader!!.processNextFrame()
            // Returns true while no close has arrived. Any exception fails the session and returns
            // false.
            return receivedCloseCode == -1
        } catch (e: Exception) {
            failWebSocket(e, null)
            return false
        }
    }

    @Throws(InterruptedException::class)
    fun awaitTermination(timeout: Long, unit: TimeUnit) {
        taskRunner.idleLatch().await(timeout, unit)
    }

    @Throws(InterruptedException::class)
    fun shutdown() {
        taskRunner.shutdown()
        // Stops the queue, then waits up to 10 seconds for it to go idle.
        taskRunner.idleLatch().await(10L, TimeUnit.SECONDS)
    }

    @Synchronized
    fun getPingsSent(): Int = pingsSent

    @Synchronized
    fun getMessagesReceived(): Int = messagesReceived

    @Synchronized
    fun getPongsReceived(): Int = pongsReceived

    @Throws(IOException::class)
    override fun onMessage(text: String) {
        listener.onTextMessage(this, text)
    }

    @Throws(IOException::class)
    override fun onBytes(bytes: ByteString) {
        listener.onBinaryMessage(this, bytes)
    }

    @Synchronized
    override fun pong(payload: ByteString) {
        // Refused after failure, or when a close is pending and no frames remain before it.
        if (!failed && (!closing || frameQueue.isNotEmpty())) {
            taskQueue.add(payload)
            runWriter()
            messagesReceived++
        }
    }

    @Synchronized
    override fun onPong(payload: ByteString) {
        // Clearing the flag lets the next writePingFrame send instead of timing out.
        pongsReceived++
        awaitingPong = false
    }

    override fun onResult(code: Int, reason: String) {
        // -1 marks "no close received", so it is not accepted as a real code.
        if (code == -1) throw IllegalArgumentException(StringTable.resolve(6166))

        var streamsToClose: Streams? = null
        var readerToClose: WebSocketReader? = null
        var writerToClose: WebSocketWriter? = null

        synchronized(this) {
            if (receivedCloseCode != -1) throw IllegalStateException(StringTable.resolve(6165))
            receivedCloseCode = code
            closeReason = reason
            
            // If the close frame was already taken from the queue, this close completes the
            // exchange and resources are detached here. Otherwise writeOneFrame detaches them when
            // it takes the close frame.
            if (closing && frameQueue.isEmpty()) {
                streamsToClose = this.streams
                this.streams = null
                readerToClose = frameReader
                frameReader = null
                writerToClose = frameWriter
                frameWriter = null
                taskRunner.shutdown()
            }
        }

        try {
            // onClosing always fires, but onClosed fires only if this call released the resources.
            // The finally closes them even when the listener throws.
            listener.onClosing(this, code, reason)
            if (streamsToClose != null) {
                listener.onClosed(this, code, reason)
            }
        } finally {
            streamsToClose?.let { ByteUtil.closeQuietly(it) }
            readerToClose?.let { ByteUtil.closeQuietly(it) }
            writerToClose?.let { ByteUtil.closeQuietly(it) }
        }
    }

    override fun onText(text: String): Boolean {
        return enqueueMessage(text.encodeUtf8(), 1)
    }

    override fun onBytesMessage(bytes: ByteString): Boolean {
        return enqueueMessage(bytes, 2)
    }

    private fun enqueueMessage(string: ByteString, formatOpcode: Int): Boolean = synchronized(this) {
        if (failed || closing) return false
        // The cap is 16,777,216 bytes of unwritten payload. With 16,000,000 bytes queued, an
        // 800,000-byte message totals 16,800,000, so a 1001 close starts and the message is
        // dropped.
        if (queuedBytes + string.size > 16777216L) {
            close(1001, null)
            return false
        }
        queuedBytes += string.size
        frameQueue.add(Frame(formatOpcode, string))
        runWriter()
        return true
    }

    @Synchronized
    fun pingBytes(payload: ByteString): Boolean {
        if (!failed && (!closing || frameQueue.isNotEmpty())) {
            // Same acceptance rule as pong. The payload is written as a pong frame.
            taskQueue.add(payload)
            runWriter()
            return true
        }
        return false
    }

    override fun close(code: Int, reason: String?): Boolean {
        // Leaves 60,000 ms after the close frame is taken before CancelTask runs, unless the
        // peer's close already arrived.
        return this.startClose(code, reason, 60000L)
    }

    @Synchronized
    fun startClose(code: Int, reason: String?, cancelAfterCloseMillis: Long): Boolean {
        WebSocketProtocol.checkCloseCode(code)
        
        // The limit counts UTF-8 bytes, not characters: 41 three-byte characters (123 bytes) pass,
        // while 42 (126 bytes) throw IllegalArgumentException.
        val reasonBytes = reason?.let {
            val bytes = it.encodeUtf8()
            require(bytes.size <= 123) { StringTable.resolve(6149) + reason }
            bytes
        }

        // Only the first call queues a CloseFrame, behind any pending messages. Later calls, and
        // calls after failure, return false.
        if (!failed && !closing) {
            closing = true
            frameQueue.add(CloseFrame(code, reasonBytes, cancelAfterCloseMillis))
            runWriter()
            return true
        }
        return false
    }

    // Must be called while holding this instance's lock.
    private fun runWriter() {
        if (ByteUtil.assertionsEnabled && !Thread.holdsLock(this)) {
            throw AssertionError(
                StringBuilder(StringTable.resolve(6134))
                    .append(Thread.currentThread().name)
                    .append(StringTable.resolve(6135))
                    .append(this)
                    .toString()
            )
        }
        // Does nothing until open has created writerTask.
        writerTask?.let {
            taskRunner.schedule(it)
        }
    }

    @Throws(IOException::class)
    fun writeOneFrame(): Boolean {
        var messageCode = -1
        var messageReason: String? = null
        var streamsToClose: Streams? = null
        var readerToClose: WebSocketReader? = null
        var writerToClose: WebSocketWriter? = null
        var writer: WebSocketWriter?
        var pong: ByteString?
        var message: Any? = null

        // Takes one item per call, a taskQueue payload first. Returns false if the session has
        // failed or both queues are empty.
        synchronized(this) {
            if (failed) return false
            writer = frameWriter
            
            pong = taskQueue.poll()
            if (pong == null) {
                message = frameQueue.poll()
                
                if (message is CloseFrame) {
                    messageCode = receivedCloseCode
                    messageReason = closeReason
                    
                    // The peer's close already arrived, so resources are detached here and closed
                    // after this frame is written.
                    if (messageCode != -1) {
                        streamsToClose = streams
                        streams = null
                        readerToClose = frameReader
                        frameReader = null
                        writerToClose = frameWriter
                        frameWriter = null
                        taskRunner.shutdown()
                    } else {
                        val timeout = (message as CloseFrame).cancelAfterCloseMillis
                        val r = CancelTask(name + StringTable.resolve(6174), true, this)
                        taskRunner.schedule(r, TimeUnit.MILLISECONDS.toNanos(timeout))
                    }
                } else if (message == null) {
                    return false
                }
            }
        }

        // Writes outside the lock through the local writer captured above, which stays usable
        // after frameWriter is nulled.
        try {
            if (pong != null) {
                writer!!.writePong(pong!!)
            } else if (message is Frame) {
                val frame = message as Frame
                writer!!.writeMessageFrame(frame.opcode, frame.data)
                synchronized(this) {
                    // A failed write skips this subtraction, so its bytes stay counted.
                    queuedBytes -= frame.data.size
                }
            } else {
                if (message !is CloseFrame) throw AssertionError()
                val closeFrame = message as CloseFrame
                writer!!.writeClose(closeFrame.code, closeFrame.reason)
                if (streamsToClose != null) {
                    listener.onClosed(this, messageCode, messageReason!!)
                }
            }
        } finally {
            streamsToClose?.let { ByteUtil.closeQuietly(it) }
            readerToClose?.let { ByteUtil.closeQuietly(it) }
            writerToClose?.let { ByteUtil.closeQuietly(it) }
        }
        return true
    }

    fun writePingFrame() {
        val attempt: Int
        val pingWriter: WebSocketWriter
        synchronized(this) {
            if (failed) return
            pingWriter = frameWriter ?: return
            
            // If the last ping is still unanswered, the session fails. For example, with 3 pings
            // sent, attempt is 3 and the message shows 2. pingsSent is at least 1 here, so it
            // never equals -1.
            attempt = if (awaitingPong) pingsSent else -1
            pingsSent++
            awaitingPong = true
        }

        if (attempt != -1) {
            failWebSocket(SocketTimeoutException(StringBuilder(StringTable.resolve(6175)).append(pingIntervalMillis).append(StringTable.resolve(6176)).append(attempt - 1).append(StringTable.resolve(6177)).toString()), null)
            return
        }

        try {
            // Pings carry an empty payload, and a write error fails the session.
            pingWriter.writePing(ByteString.EMPTY)
        } catch (e: IOException) {
            failWebSocket(e, null)
        }
    }

    fun failWebSocket(e: Exception, response: Response3?) {
        var streamsToClose: Streams? = null
        var readerToClose: WebSocketReader? = null
        var writerToClose: WebSocketWriter? = null

        synchronized(this) {
            // Only the first failure is handled; later calls return at once.
            if (failed) return
            failed = true
            streamsToClose = streams
            streams = null
            readerToClose = frameReader
            frameReader = null
            writerToClose = frameWriter
            frameWriter = null
            taskRunner.shutdown()
        }

        try {
            listener.onFailure(this, e, response)
        } finally {
            streamsToClose?.let { ByteUtil.closeQuietly(it) }
            readerToClose?.let { ByteUtil.closeQuietly(it) }
            writerToClose?.let { ByteUtil.closeQuietly(it) }
        }
    }

    companion object {
        private const val PING_INTERVAL_UNUSED = 0L
        private const val NO_TIMEOUT = 0L
        const val CLOSE_TIMEOUT_UNUSED = 0L

        init {
            StringTable.decodeString(SocketSession::class.java, 478)
        }

        private val protocols = listOf(Protocol.HTTP_1_1)
    }

    init {
        // The request method must equal a fixed table value, or construction throws
        // IllegalArgumentException.
        if (StringTable.resolve(6132) != request.method) {
            throw IllegalArgumentException(StringTable.resolve(6133) + request.method)
        }

        // 16 random bytes encode to a 24-character base64 key, including two padding characters.
        val rawBytes = ByteArray(16)
        random.nextBytes(rawBytes)
        key = rawBytes.toByteString().base64()
    }
}
