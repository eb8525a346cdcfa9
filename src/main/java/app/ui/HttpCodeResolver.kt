/*
 * Maps an HTTP status to the first StreamErrorCode carrying it, else null.
 */
package app.ui

object HttpCodeResolver {
    fun fromHttpCode(code: Int): StreamErrorCode? {
        return StreamErrorCode.entries.find { it.httpCode == code }
    }
}
