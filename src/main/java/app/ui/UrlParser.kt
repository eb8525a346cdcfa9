/*
 * Parses a URL into a success result, or a failure carrying the exception's message; null input
 * uses a fallback string.
 */
package app.ui

import java.net.URL

internal object UrlParser {
    fun parseUrl(url: String?): CallResult<String, WebUrl3> {
        return try {
            CallResultFactory.success(WebUrl3(URL(url ?: StringTable.decodeString(45519))))
        } catch (e: Exception) {
            CallResultFactory.failure(e.message ?: StringTable.decodeString(45520))
        }
    }
}
