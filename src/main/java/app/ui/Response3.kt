package app.ui

import java.io.Closeable
import java.io.IOException
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_PROXY_AUTH
import java.net.HttpURLConnection.HTTP_SEE_OTHER
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import okhttp3.Protocol

class Response3 internal constructor(
    val request: HttpRequest,
    val protocol: Protocol,
    val message: String,
    val code: Int,
    val handshake: Handshake?,
    val headers: HttpHeaders,
    val body: ResponseBody?,
    val networkResponse: Response3?,
    val cacheResponse: Response3?,
    val priorResponse: Response3?,
    val sentRequestAtMillis: Long,
    val receivedResponseAtMillis: Long,
    internal val exchange: ResponseExchange?
) : Closeable {

    private var lazyCacheControl: CacheControl? = null

    /**
     * DeprecationLevel.ERROR makes every call to this function a compile error. Callers must use
     * the property named in ReplaceWith. The same applies to each accessor below.
     */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "request", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun request(): HttpRequest = request


    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "protocol", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun protocol(): Protocol = protocol

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "code", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun code(): Int = code

    val isSuccessful: Boolean
        get() = code in 200..299

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "message", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun message(): String = message


    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "handshake", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun handshake(): Handshake? = handshake


    /**
     * Returns the header named [name], or [defaultValue] if the response doesn't contain it.
     */
    fun getHeader(name: String, defaultValue: String? = null): String? = headers[name] ?: defaultValue

    fun header(name: String): String? = getHeader(name)

    /**
     * Returns the values of the header named [name].
     */
    fun headerValues(name: String): List<String> = headers.values(name)

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "headers", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun headers(): HttpHeaders = headers


    /**
     * Returns the trailers of the HTTP response. Fails if there is no exchange.
     */
    @Throws(IOException::class)
    fun trailers(): HttpHeaders =
            exchange?.trailers() ?: error(StringPool.get(29474))

    /**
     * Peeks up to [byteCount] bytes from the response body and returns them as a new response
     * body. If fewer than [byteCount] bytes are in the response body, the full response body is
     * returned. If more than [byteCount] bytes are in the response body, the returned value will
     * be truncated to [byteCount] bytes.
     */
    @Throws(IOException::class)
    fun peekBody(byteCount: Long): ResponseBody {
        // peek() reads ahead without consuming the body, so the original body can still be read in
        // full afterwards.
        val peeked = body!!.source().peek()
        val buffer = Buffer()
        // request() buffers up to byteCount bytes and returns early at end of stream. Example:
        // byteCount 1024 with a 300-byte body buffers 300 bytes.
        peeked.request(byteCount)
        // minOf caps the copy at what was buffered. Example: the 300-byte body yields a 300-byte
        // result, and a 5000-byte body peeked at 1024 yields 1024 bytes.
        buffer.write(peeked, minOf(byteCount, peeked.buffer.size))
        // A null body makes the !! above throw before this line is reached.
        return ResponseBody.create(buffer, body.contentType(), buffer.size)
    }

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "body", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun body(): ResponseBody? = body

     fun newBuilder(): ResponseBuilder = ResponseBuilder(this)

    /** True if the response code is a redirect.  */
    val isRedirect: Boolean
        get() = when (code) {
            // Codes 300, 301, 302, 303, 307 and 308. No other code counts as a redirect.
            308, 307, HTTP_MULT_CHOICE, HTTP_MOVED_PERM, HTTP_MOVED_TEMP, HTTP_SEE_OTHER -> true
            else -> false
        }

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "networkResponse", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun networkResponse(): Response3? = networkResponse

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "cacheResponse", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun cacheResponse(): Response3? = cacheResponse

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "priorResponse", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun priorResponse(): Response3? = priorResponse

    /**
     * Returns the authorization challenges for a 401 or 407 response. For any other code this
     * returns an empty list.
     */
    fun challenges(): List<AuthChallenge> {
        // The code decides which header field is parsed. Codes other than 401 and 407 return an
        // empty list without reading the headers.
        val responseField = when (code) {
            HTTP_UNAUTHORIZED -> StringPool.get(29465)
            HTTP_PROXY_AUTH -> StringPool.get(29464)
            else -> return listOf()
        }
        return ChallengeHeaderParser.parseChallenges(headers, responseField)
    }

    /**
     * Returns the cache control directives for this response, parsed from the headers on first
     * use. This is never null.
     */
    val cacheControl: CacheControl
        get() {
            // Parsed on the first read and cached in lazyCacheControl, so later reads skip parsing
            // the headers.
            var result = lazyCacheControl
            if (result == null) {
                result = CacheControl.parse(headers)
                lazyCacheControl = result
            }
            return result
        }

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "cacheControl", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun cacheControl(): CacheControl = cacheControl

    /**
     * The local time when the request was sent.
     */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "sentRequestAtMillis", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun sentRequestAtMillis(): Long = sentRequestAtMillis

    /**
     * The local time when the response was received.
     */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "receivedResponseAtMillis", imports = arrayOf()),
        level = DeprecationLevel.ERROR
    )
    @Suppress("KLT001", "DEPRECATION")
    fun receivedResponseAtMillis(): Long = receivedResponseAtMillis


    override fun close() {
        // Throws IllegalStateException when the response has no body. Otherwise it closes the body
        // and its source.
        checkNotNull(body) { StringPool.get(29466) }.close()
    }

    override fun toString(): String {
        return "${StringPool.get(29470)}$protocol${StringPool.get(29471)}$code${StringPool.get(29472)}$message${StringPool.get(29473)}${request.url}}"
    }
}
