package app.ui

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Path values of the staking calls: encode makes a symbol safe in a signed path, resolve reads an
 * encoded one back.
 */
object UrlUtils {
    fun encode(value: String): String = URLEncoder.encode(value, Charsets.UTF_8.name())

    fun resolve(value: String): String = URLDecoder.decode(value, Charsets.UTF_8.name())
}
