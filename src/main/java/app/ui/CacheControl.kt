package app.ui

/**
 * The Cache-Control directives of a request or a response. Seconds that a header does not give
 * are -1.
 */
class CacheControl internal constructor(
    val noCache: Boolean,
    val noStore: Boolean,
    val maxAgeSeconds: Int,
    val sMaxAgeSeconds: Int,
    val isPrivate: Boolean,
    val isPublic: Boolean,
    val mustRevalidate: Boolean,
    val maxStaleSeconds: Int,
    val minFreshSeconds: Int,
    val onlyIfCached: Boolean,
    val noTransform: Boolean,
    val immutable: Boolean,
    /** The header text the directives were read from, when a single header held them all. */
    val headerValue: String?,
    private val text: String?,
) {

    companion object {
        /** Reads the Cache-Control and Pragma headers of [headers]. */
        @JvmStatic
        fun parse(headers: HttpHeaders): CacheControl = CookieParser.parse(headers)
    }
}
