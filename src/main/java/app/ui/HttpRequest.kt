/*
 * Models an immutable HTTP request: URL, method, headers, optional body and class-keyed tags.
 * Cache directives are parsed from the headers on first demand and kept for later calls. Changed
 * copies go through newBuilder, which starts from this request. Error-level deprecated properties
 * stop old accessor names compiling and point to the current ones.
 */
package app.ui

import okhttp3.HttpUrl

class HttpRequest(
    val url: HttpUrl,
    val method: String,
    val headers: HttpHeaders,
    val body: ContentBody?,
    internal val tags: Map<Class<*>, Any>
) {
    /**
     * Stays null until getCacheControl first runs.
     */
    private var cacheControl: CacheControl? = null

    val isHttps: Boolean
        get() = url.isHttps

    fun header(name: String): String? = headers[name]

    fun headerValues(name: String): List<String> = headers.values(name)

    val anyTag: Any?
        get() = tag(Any::class.java)

    /**
     * Looks up the tag stored under exactly this class key; a missing key gives null.
     */
    fun <T> tag(type: Class<out T>): T?  = type.cast(tags[type])

    fun newBuilder(): HttpRequestBuilder = HttpRequestBuilder(this)

    /**
     * The first call parses the headers and stores the result; later calls return the stored
     * object without parsing again.
     */
    fun getCacheControl(): CacheControl {

        var result: CacheControl? = cacheControl
        if (result == null)
        {
            result = CacheControl.parse(headers)
            cacheControl = result
        }
        return result

    }

    /**
     * Error level makes any use a compile error, and the IDE offers to replace it with url.
     */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "url"),
        level = DeprecationLevel.ERROR) val urlDeprecated: HttpUrl
            get() = url


    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "method"),
        level = DeprecationLevel.ERROR) val methodDeprecated: String
        get() = method

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "headers"),
        level = DeprecationLevel.ERROR) val headersDeprecated: HttpHeaders
        get() = headers

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "body"),
        level = DeprecationLevel.ERROR) val bodyDeprecated: ContentBody?
        get() = body

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "cacheControl"),
        level = DeprecationLevel.ERROR) val cacheControlDeprecated: CacheControl
        get() = getCacheControl()

    override fun toString(): String =
        StringBuilder().apply {
            append(StringTable.decodeString(35890)).append(method).append(StringTable.decodeString(35891)).append(url)

            // The header block, closed by ']', is written only when at least one header exists.
            if (headers.size != 0)
            {
                append(StringTable.decodeString(35892))

                headers.forEachIndexed { index, pair ->
                    val (name, value) = pair
                    // Writes a separator before every header except the first, so none trails.
                    if (index > 0) append(StringTable.decodeString(35893))
                    append(name).append(':').append(value)
                }

                append(']')
            }

            // The tag map is appended only when non-empty, and uses the map's own toString.
            if (tags.isNotEmpty())
            {
                append(StringTable.decodeString(35894)).append(tags)
            }

            append('}')
        }.toString()
}
