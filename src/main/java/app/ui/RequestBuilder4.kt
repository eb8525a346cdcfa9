/*
 * Fluent builder that gathers connection settings and a socket with its streams, then hands itself
 * to Http2Connection through createCall. Each setter returns the same instance for chaining.
 * connect must run before anything reads socket, requestTarget, bufferedSource or bodyWriter,
 * because those lateinit fields throw until set.
 */
package app.ui

import java.io.IOException
import java.net.Socket

class RequestBuilder4(var tunnelled: Boolean, val connectionPool: TaskQueue) {
    /**
     * Stays 0 unless withProtocolVersion sets it.
     */
    var protocolVersion = 0

    var protocol: Dispatcher = Dispatcher.DEFAULT
    lateinit var socket: Socket
    lateinit var requestTarget: String
    lateinit var bufferedSource: BufferedByteSource
    lateinit var bodyWriter: ByteSink

    var connectionSpec: MessageSender2 = MessageSender2.DEFAULT

    fun withProtocolVersion(protocolVersion: Int): RequestBuilder4 {
        this.protocolVersion = protocolVersion
        return this
    }

    fun withConnectionSpec(connectionSpec: MessageSender2): RequestBuilder4 {
        this.connectionSpec = connectionSpec
        return this
    }

    fun withProtocol(protocol: Dispatcher): RequestBuilder4 {
        this.protocol = protocol
        return this
    }

    fun createCall(): Http2Connection {
        return Http2Connection(this)
    }

    /** Attaches the socket and its buffered streams; the target defaults to one derived from the socket. */
    @Throws(IOException::class)
    @JvmOverloads
    fun connect(
        serverSocket: Socket,
        requestTarget: String = ByteUtil.socketName(serverSocket),
        bufferedSource: BufferedByteSource = serverSocket.socketSource().toBuffer(),
        bodyWriter: ByteSink = serverSocket.socketSink().bufferOf()
    ): RequestBuilder4 {
        this.socket = serverSocket
        // A tunnelled builder puts ByteUtil.clientName and a space before the target, and any
        // other builder uses a fixed pooled prefix; for example, target "h" tunnelled becomes
        // clientName + " h".
        this.requestTarget = if (tunnelled) ByteUtil.clientName + " " + requestTarget else StringPool.decodeString(32469) + requestTarget
        this.bufferedSource = bufferedSource
        this.bodyWriter = bodyWriter
        return this
    }
}
