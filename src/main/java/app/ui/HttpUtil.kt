package app.ui

import java.util.Locale

/** Header helpers: message formatting and the headers whose values are kept out of logs. */
object HttpUtil {

    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

    /** Headers that carry credentials or session state. */
    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean =
        name.equals("Authorization", ignoreCase = true) ||
            name.equals("Cookie", ignoreCase = true) ||
            name.equals("Proxy-Authorization", ignoreCase = true) ||
            name.equals("Set-Cookie", ignoreCase = true)
}

/** This date as an HTTP date header value. */
internal fun java.util.Date.toHttpDateString(): String = HttpDates.format(this)
