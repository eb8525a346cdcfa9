/*
 * Logs each HTTP exchange that passes through intercept, at the detail set by level. NONE passes
 * the request straight on. HEADERS adds request and response headers, and BODY also prints bodies
 * that look like text. A level that is neither of these logs only the request and response lines.
 * intercept reads level once into a local, so a change made mid-call cannot mix two settings. Both
 * fields are volatile, and redactHeader swaps in a whole new set, so both setters can be called
 * from another thread. Every header goes through logHeader, which masks redacted names.
 */
package app.ui

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets.UTF_8
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * Interceptor that logs the request and response lines and, depending on [level], their
 * headers and bodies. Values of redacted headers are masked.
 */
class LoggingInterceptor @JvmOverloads constructor(
    private val logger: Logger3 = Logger3.DEFAULT,
) : RequestInterceptor {

    @Volatile
    var level: LogDetail = LogDetail.NONE

    /**
     * Sets level and returns this, so the call can be chained onto the constructor.
     */
    fun withLevel(level: LogDetail): LoggingInterceptor {
        this.level = level
        return this
    }

    @Volatile
    private var redactedHeaders: Set<String> = emptySet()

    fun redactHeader(name: String) {
        // The new set ignores case, so a name redacted in lower case is also masked when a header
        // spells it with capitals.
        val newRedactedHeaders = TreeSet(String.CASE_INSENSITIVE_ORDER)
        newRedactedHeaders += redactedHeaders
        newRedactedHeaders += name
        // A whole new set is published rather than the old one changed, so a concurrent logHeader
        // sees either the old set or the new one, never a half-filled one.
        redactedHeaders = newRedactedHeaders
    }

    override fun intercept(chain: TimeoutChain): Response3 {
        val level = level

        val request = chain.request()
        if (level == LogDetail.NONE) {
            return chain.proceed(request)
        }

        val logBody = level == LogDetail.BODY
        val logHeaders = logBody || level == LogDetail.HEADERS

        val requestBody = request.body

        val connection = chain.connection()
        var requestStartMessage = StringBuilder().append(StringTable.decodeString(25598))
            .append(request.method)
            .append(' ')
            .append(request.url)
            .append(if (connection != null) StringBuilder().append(StringTable.decodeString(25600))
                .append(connection.client).toString() else StringTable.decodeString(25599)).toString()
        if (!logHeaders && requestBody != null) {
            requestStartMessage += (StringTable.decodeString(25602))
                .plus(requestBody.contentLength())
                .plus(StringTable.decodeString(25601))
        }
        logger.log(requestStartMessage)

        if (logHeaders) {
            val headers = request.headers

            if (requestBody != null) {
                // Log the body's own headers unless the request headers already carry them.
                requestBody.contentType()?.let {
                    if (headers[StringTable.decodeString(25605)] == null) {
                        logger.log("${StringTable.decodeString(25606)}$it")
                    }
                }
                // A content length of -1 means the length is unknown, so no length line is logged.
                if (requestBody.contentLength() != -1L && headers[StringTable.decodeString(25607)] == null) {
                    logger.log("${StringTable.decodeString(25608)}${requestBody.contentLength()}")
                }
            }

            for (i in 0 until headers.count()) {
                logHeader(headers, i)
            }

            if (logBody && requestBody != null) {
                // Bodies with a non-identity encoding, duplex bodies and one-shot bodies are not
                // read; each gets only a line with the method. Reading a one-shot body here would
                // consume it before proceed sends it.
                if (isEncodedBody(request.headers)) {
                    logger.log("${StringTable.decodeString(25609)}${request.method}${StringTable.decodeString(25610)}")
                } else if (requestBody.isDuplex()) {
                    logger.log("${StringTable.decodeString(25609)}${request.method}${StringTable.decodeString(25611)}")
                } else if (requestBody.isOneShot()) {
                    logger.log("${StringTable.decodeString(25609)}${request.method}${StringTable.decodeString(25612)}")
                } else {
                    // The body is copied into its own buffer so it can be printed while the
                    // request still carries it. This branch is reached only for bodies that are
                    // not one-shot, so writing them a second time is allowed.
                    val buffer = Buffer2()
                    requestBody.writeTo(buffer)

                    val contentType = requestBody.contentType()
                    // Falls back to UTF-8 when there is no content type or the content type names
                    // no charset.
                    val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8

                    logger.log(StringTable.decodeString(25599))
                    // A body that does not look like text is summarised by its length instead of
                    // being printed.
                    if (looksLikeText(buffer)) {
                        logger.log(buffer.readStringAll(charset))
                        logger.log(
                            "${StringTable.decodeString(25609)}${request.method}${StringTable.decodeString(25602)}" +
                                    "${requestBody.contentLength()}${StringTable.decodeString(25601)}",
                        )
                    } else {
                        logger.log(
                            "${StringTable.decodeString(25609)}${request.method}${StringTable.decodeString(25613)}" +
                                    "${requestBody.contentLength()}${StringTable.decodeString(25603)}",
                        )
                    }
                }
            } else {
                // Reached when level is HEADERS, or when it is BODY but the request has no body.
                logger.log("${StringTable.decodeString(25609)}${request.method}")
            }
        }

        // Timing starts after the request is logged, so the time spent logging is not counted in
        // tookMs.
        val startNs = System.nanoTime()

        val response: Response3
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            logger.log("${StringTable.decodeString(25628)}$e")
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        // The !! throws NullPointerException if the response has no body.
        val responseBody = response.body!!

        val contentLength = responseBody.contentLength()
        // As with the request, -1 means the length is unknown, which gets its own wording instead
        // of a number.
        val bodySize = if (contentLength != -1L) {
            "$contentLength${StringTable.decodeString(25614)}"
        } else {
            StringTable.decodeString(25615)
        }

        logger.log(
            "${StringTable.decodeString(25616)}${response.code}${
                if (response.message.isEmpty()) {
                    StringTable.decodeString(25599)
                } else {
                    ' ' + response.message
                }
            } ${response.request.url}${StringTable.decodeString(25602)}$tookMs${StringTable.decodeString(25617)}${
                if (!logHeaders) {
                    "${StringTable.decodeString(25618)}$bodySize${StringTable.decodeString(25619)}"
                } else {
                    StringTable.decodeString(25599)
                }
            })",
        )

        if (logHeaders) {
            val headers = response.headers
            for (i in 0 until headers.count()) {
                logHeader(headers, i)
            }

            // No body is printed below BODY level, or when promisesBody reports that the response
            // has none.
            if (!logBody || !promisesBody(response)) {
                logger.log(StringTable.decodeString(25627))
            } else if (isEncodedBody(response.headers)) {
                logger.log(StringTable.decodeString(25620))
            } else {
                // Requesting Long.MAX_VALUE makes the source read the whole body into its buffer.
                // Text is later printed from a clone, so the source buffer keeps its bytes for
                // whoever reads the returned response.
                val source = responseBody.source().apply { request(Long.MAX_VALUE) } // Buffer the entire body.
                var buffer = source.buffer
                var gzippedLength: Long? = null
                val contentEncoding: String? = headers[StringTable.decodeString(25621)]
                // When the encoding header matches the value checked here (ignoring case), the
                // compressed size is saved. A clone is then decompressed into a fresh buffer, so
                // the source's bytes stay as they were.
                if (StringTable.decodeString(25622).equals(contentEncoding, ignoreCase = true)) {
                    gzippedLength = buffer.size
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer2()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }

                val contentType = responseBody.contentType()
                val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8

                // The early return skips the text and the size summary below, but the response
                // itself is still handed back.
                if (!looksLikeText(buffer)) {
                    logger.log(StringTable.decodeString(25599))
                    logger.log("${StringTable.decodeString(25623)}${buffer.size}${StringTable.decodeString(25603)}")
                    return response
                }

                // A declared length of zero skips printing the text, yet the size line below is
                // still logged. An unknown length (-1) still prints.
                if (contentLength != 0L) {
                    logger.log(StringTable.decodeString(25599))
                    logger.log(buffer.clone().readStringAll(charset))
                }

                // After decompression, buffer.size is the decoded size, and it is reported
                // together with gzippedLength, the compressed size.
                if (gzippedLength != null) {
                    logger.log(
                        "${StringTable.decodeString(25624)}${buffer.size}${StringTable.decodeString(25625)}" +
                                "$gzippedLength${StringTable.decodeString(25626)}",
                    )
                } else {
                    logger.log("${StringTable.decodeString(25624)}${buffer.size}${StringTable.decodeString(25601)}")
                }
            }
        }

        return response
    }

    private fun logHeader(headers: HttpHeaders, i: Int) {
        // The lookup uses the redacted set's own comparison, which ignores case once redactHeader
        // has run at least once.
        val value = if (redactedHeaders.contains(headers.name(i))) StringTable.decodeString(25595) else headers.value(i)
        logger.log(headers.name(i) + StringTable.decodeString(25596) + value)
    }

    /**
     * True only when the header looked up here is present and matches neither of the two accepted
     * values, ignoring case. A missing header counts as not encoded.
     */
    private fun isEncodedBody(headers: HttpHeaders): Boolean {
        val contentEncoding = headers[StringTable.decodeString(25592)] ?: return false
        return !contentEncoding.equals(StringTable.decodeString(25593), ignoreCase = true) &&
                !contentEncoding.equals(StringTable.decodeString(25594), ignoreCase = true)
    }

    @Deprecated(
        message = "moved to var",
        replaceWith = ReplaceWith(expression = "level"),
        level = DeprecationLevel.ERROR,
    )
    /**
     * The ERROR deprecation level makes any Kotlin call to this method fail to compile and points
     * the caller to level.
     */
    fun getLevelLegacy(): LogDetail = level
}
