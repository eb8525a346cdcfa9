package app.ui

import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The HTTP client that the network module builds and hands to Retrofit. Its calls go through the
 * served okhttp client that [client] holds, whose chain runs the interceptors of this layer (see
 * [asOkHttpInterceptor]).
 */
open class HttpClient(@get:JvmName("delegate") val client: okhttp3.OkHttpClient) : okhttp3.OkHttpClient() {

    override fun newCall(request: okhttp3.Request): okhttp3.Call = client.newCall(request)

    override fun newWebSocket(request: okhttp3.Request, listener: okhttp3.WebSocketListener): okhttp3.WebSocket =
        client.newWebSocket(request, listener)

    override fun newBuilder(): okhttp3.OkHttpClient.Builder = client.newBuilder()
}

/** This interceptor as a link of an okhttp chain: requests and responses are carried across. */
fun RequestInterceptor.asOkHttpInterceptor(): okhttp3.Interceptor = okhttp3.Interceptor { chain ->
    val chainAdapter = OkHttpChain(chain)
    chainAdapter.toOkHttpResponse(intercept(chainAdapter))
}

/**
 * This pinner as an okhttp network interceptor: each connection's certificate chain is checked
 * against the pins of the request's host before the request goes out.
 */
fun CertificatePinner.asOkHttpInterceptor(): okhttp3.Interceptor = okhttp3.Interceptor { chain ->
    val handshake = chain.connection()?.handshake()
    if (handshake != null) check(chain.request().url.host, handshake.peerCertificates)
    chain.proceed(chain.request())
}

/** An okhttp chain seen as this layer's [TimeoutChain]. */
internal class OkHttpChain(private val chain: okhttp3.Interceptor.Chain) : TimeoutChain {

    private val original: okhttp3.Request = chain.request()

    private val request: HttpRequest = original.toHttpRequest()

    override fun request(): HttpRequest = request

    override fun proceed(request: HttpRequest): Response3 {
        val okRequest = toOkHttpRequest(request)
        return chain.proceed(okRequest).toResponse3(request)
    }

    override fun connection(): SocketHolder? = null

    override fun call(): HttpCall = throw UnsupportedOperationException("call")

    override fun readTimeoutMillis(): Int = chain.readTimeoutMillis()

    override fun connectTimeoutMillis(): Int = chain.connectTimeoutMillis()

    override fun writeTimeoutMillis(): Int = chain.writeTimeoutMillis()

    override fun withReadTimeout(timeout: Int, unit: TimeUnit): TimeoutChain =
        OkHttpChain(chain.withReadTimeout(timeout, unit))

    override fun withWriteTimeout(timeout: Int, unit: TimeUnit): TimeoutChain =
        OkHttpChain(chain.withWriteTimeout(timeout, unit))

    override fun withConnectTimeout(timeout: Int, unit: TimeUnit): TimeoutChain =
        OkHttpChain(chain.withConnectTimeout(timeout, unit))

    /** The request as okhttp's, keeping the tags (Retrofit's among them) of the chain's request. */
    fun toOkHttpRequest(request: HttpRequest): okhttp3.Request {
        val body = request.body
        val okBody = when {
            body == null -> null
            body is OkHttpContentBody -> body.delegate
            else -> body.toOkHttpBody()
        }
        return original.newBuilder()
            .url(request.url)
            .headers(request.headers.toOkHttpHeaders())
            .method(request.method, okBody)
            .build()
    }

    fun toOkHttpResponse(response: Response3): okhttp3.Response {
        val body = response.body
        val okBody = when {
            body == null -> null
            body is OkHttpResponseBody && !body.consumed -> body.delegate
            else -> body.bytes().toResponseBody(body.contentType())
        }
        return okhttp3.Response.Builder()
            .request(toOkHttpRequest(response.request))
            .protocol(response.protocol)
            .code(response.code)
            .message(response.message)
            .headers(response.headers.toOkHttpHeaders())
            .body(okBody)
            .sentRequestAtMillis(response.sentRequestAtMillis)
            .receivedResponseAtMillis(response.receivedResponseAtMillis)
            .build()
    }
}

private fun okhttp3.Request.toHttpRequest(): HttpRequest = HttpRequestBuilder()
    .url(url)
    .headers(headers.toHeaders2())
    .method(method, body?.let { OkHttpContentBody(it) })
    .build()

private fun okhttp3.Response.toResponse3(request: HttpRequest): Response3 = ResponseBuilder()
    .request(request)
    .protocol(protocol)
    .code(code)
    .message(message)
    .headers(headers.toHeaders2())
    .body(body?.let { OkHttpResponseBody(it) })
    .sentRequestAtMillis(sentRequestAtMillis)
    .receivedResponseAtMillis(receivedResponseAtMillis)
    .build()

private fun okhttp3.Headers.toHeaders2(): HttpHeaders =
    HttpHeaders(Array(size * 2) { if (it % 2 == 0) name(it / 2) else value(it / 2) })

private fun HttpHeaders.toOkHttpHeaders(): okhttp3.Headers = okhttp3.Headers.Builder().also { builder ->
    for (i in 0 until size) builder.addUnsafeNonAscii(name(i), value(i))
}.build()

private fun ContentBody.toOkHttpBody(): okhttp3.RequestBody {
    val body = this
    return object : okhttp3.RequestBody() {
        override fun contentType(): okhttp3.MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun isOneShot(): Boolean = body.isOneShot()

        override fun writeTo(sink: okio.BufferedSink) {
            val buffer = Buffer2()
            body.writeTo(buffer)
            sink.writeAll(buffer.bytes)
        }
    }
}

/** An okhttp request body as this layer's. */
internal class OkHttpContentBody(val delegate: okhttp3.RequestBody) : ContentBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun isOneShot(): Boolean = delegate.isOneShot()

    override fun isDuplex(): Boolean = delegate.isDuplex()

    override fun writeTo(sink: ByteSink) {
        val buffer = okio.Buffer()
        delegate.writeTo(buffer)
        sink.writeBytes(buffer.readByteArray())
    }
}

/** An okhttp response body as this layer's; its bytes are read when [source] is first asked. */
internal class OkHttpResponseBody(val delegate: okhttp3.ResponseBody) : ResponseBody() {
    private var buffer: Buffer2? = null

    val consumed: Boolean
        get() = buffer != null

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun source(): BufferedByteSource = buffer ?: Buffer2().also { read ->
        delegate.use { read.bytes.writeAll(it.source()) }
        buffer = read
    }

    /** A body that was never read is closed without reading it. */
    override fun close() {
        if (buffer == null) delegate.close() else super.close()
    }
}

