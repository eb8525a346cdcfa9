package app.ui

/**
 * The HTTP verbs of the app's Retrofit endpoints, as recorded in [HttpMethodRegistry].
 */
enum class HttpMethod {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH;

    companion object {
        /** The verb named [value], ignoring case; null for a verb not listed here. */
        @JvmStatic
        fun findByValue(value: String?): HttpMethod? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
