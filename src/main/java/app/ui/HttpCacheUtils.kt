package app.ui

import java.io.IOException
import java.util.TreeSet
import okio.ByteString.Companion.encodeUtf8

/**
 * Helpers for `Vary` header handling and key hashing.
 */
object HttpCacheUtils {
    /**
     * Computes the MD5 hash of the URL's string representation as a hexadecimal string.
     *
     * @return A 32-character hex string representing the MD5 hash.
     */
    @JvmStatic
    fun HttpUtil.md5Hex(): String = toString().encodeUtf8().md5().hex()

    /**
     * Reads a value in the Int range that must be followed by nothing else on its line.
     *
     * @throws IOException If the value is out of range, the rest of the line is not empty, or the number is malformed.
     */
    @Throws(IOException::class)
    fun BufferedByteSource.readContentLength(): Int =
        try {
            val result = readLongLe()
            val line = readUtf8Line()
            // The value must lie in 0..Int.MAX_VALUE with nothing left on the line. For example,
            // -1, 2147483648 or trailing text all fail.
            if (result !in 0..Int.MAX_VALUE.toLong() || line.count() > 0) {
                throw IOException(EncodedStrings.get(5775) + "$result$line" + '"')
            }
            result.toInt()
        } catch (e: NumberFormatException) {
            // Parse errors are rethrown as IOException, so callers handle one exception type.
            throw IOException(e.message)
        }

    /**
     * Checks if a new request matches the request headers of a cached response, based on Vary header rules.
     */
    fun Response3.varyMatches(
        cachedRequest: HttpHeaders,
        newRequest: HttpRequest,
    ) = headers.varyFieldNames().all { name ->
        cachedRequest.values(name) == newRequest.headerValues(name)
    }

    /**
     * Returns true if the response's `Vary` field names contain the wildcard entry.
     */
    fun Response3.hasVaryAll(): Boolean = headers.varyFieldNames().contains(EncodedStrings.get(5773))

    /**
     * Parses the `Vary` header and returns a set of the field names it contains.
     * The set is case-insensitive.
     */
    private fun HttpHeaders.varyFieldNames(): Set<String> {
        var result: MutableSet<String>? = null
        for (i in 0 until count()) {
            // Header names are compared ignoring case, as HTTP field names are case-insensitive.
            if (!EncodedStrings.get(5771).equals(name(i), ignoreCase = true)) continue
            val value = value(i)
            // The set is created only on the first Vary header. With none, the shared empty set is
            // returned.
            if (result == null) result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            // Several Vary headers merge. For example, "Accept, Accept-Encoding" adds two names.
            for (varyField in value.split(',')) {
                result.add(varyField.trim())
            }
        }
        return result ?: emptySet()
    }

    /**
     * Extracts the request headers relevant to the `Vary` header from a response.
     *
     * @return Headers containing only the values of the request's headers that are specified by the `Vary` field.
     */
    fun Response3.getVaryHeaders(): HttpHeaders {
        // Requires a network response; !! throws when it is null.
        val requestHeaders = networkResponse!!.request.headers
        val varyHeaders = headers
        return retainVaryHeaders(requestHeaders, varyHeaders)
    }

    /**
     * Filters a set of request headers, retaining only those specified by the `Vary` header from the response.
     *
     * @param requestHeaders The original request headers.
     * @param varyHeaders The response headers containing the `Vary` header.
     * @return A new [HttpHeaders] object with the filtered headers. Returns an empty Headers object if the Vary header is absent.
     */
    private fun retainVaryHeaders(
        requestHeaders: HttpHeaders,
        varyHeaders: HttpHeaders,
    ): HttpHeaders {
        val varyFields = varyHeaders.varyFieldNames()
        // With no Vary fields nothing can match, so no builder is made.
        if (varyFields.isEmpty()) return ByteUtil.EMPTY_HEADERS

        val result = HeadersBuilder()
        for (i in 0 until requestHeaders.count()) {
            val fieldName = requestHeaders.name(i)
            // The set's comparator ignores case, so "accept" matches "Accept"; repeated request
            // headers are all kept in order.
            if (varyFields.contains(fieldName)) {
                result.add(fieldName, requestHeaders.value(i))
            }
        }
        return result.build()
    }
}
