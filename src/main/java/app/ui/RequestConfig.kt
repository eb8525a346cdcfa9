/*
 * Holds one parsed cookie and answers the two questions a cookie jar asks of it: whether it goes
 * with a request URL, and how it is written back as a Set-Cookie header. Parsing lives in
 * CookieParser2, and the companion's parse, newStream and parseAll only forward to it. The four
 * regex getters expose patterns for the year, month, day-of-month and time fields, compiled once
 * and shared. Equality and hashing cover all nine fields, so two cookies that differ only in one
 * flag are distinct.
 */
package app.ui

import java.util.regex.Pattern
import okhttp3.HttpUrl

/** An HTTP cookie: its name and value, and the expiry, domain, path and flags it applies under. */
class RequestConfig(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
    val path: String,
    val secureOnly: Boolean,
    val httpOnly: Boolean,
    val persistent: Boolean,
    val hostOnly: Boolean,
) {

    fun name(): String = name

    fun value(): String = value

    /** True when this cookie is to be sent with a request to [url]. */
    fun matches(url: HttpUrl): Boolean {
        val domainMatch = if (hostOnly) {
            url.host == domain
        } else {
            CookieParser2.domainMatches(url.host, domain)
        }
        if (!domainMatch) return false
        if (!CookieParser2.pathMatches(url, path)) return false
        // A secure-only cookie goes out over HTTPS only; any other cookie passes once its domain
        // and path match.
        return !secureOnly || url.isHttps
    }

    /** The Set-Cookie form of this cookie; [forObsoleteRfc2965] puts a dot before the domain. */
    fun toStringWith(forObsoleteRfc2965: Boolean): String = buildString {
        append(name)
        append('=')
        append(value)
        // Only persistent cookies carry an expiry. Long.MIN_VALUE is written as max-age=0, which
        // tells the receiver to drop the cookie at once; any other value is written as an HTTP
        // date.
        if (persistent) {
            if (expiresAt == Long.MIN_VALUE) {
                append("; max-age=0")
            } else {
                append("; expires=").append(HttpDates.format(java.util.Date(expiresAt)))
            }
        }
        // Host-only cookies leave out the domain attribute. With forObsoleteRfc2965 the domain is
        // written as ".example.com" rather than "example.com".
        if (!hostOnly) {
            append("; domain=")
            if (forObsoleteRfc2965) append(".")
            append(domain)
        }
        append("; path=").append(path)
        if (secureOnly) append("; secure")
        if (httpOnly) append("; httponly")
    }

    override fun toString(): String = toStringWith(false)

    override fun equals(other: Any?): Boolean = other is RequestConfig &&
        other.name == name && other.value == value && other.expiresAt == expiresAt &&
        other.domain == domain && other.path == path && other.secureOnly == secureOnly &&
        other.httpOnly == httpOnly && other.persistent == persistent && other.hostOnly == hostOnly

    /**
     * Starts at 17 and folds in each field with the multiplier 31, over the same nine fields that
     * equals compares, so equal cookies always hash equally.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + secureOnly.hashCode()
        result = 31 * result + httpOnly.hashCode()
        result = 31 * result + persistent.hashCode()
        result = 31 * result + hostOnly.hashCode()
        return result
    }

    companion object {
        /**
         * Each pattern captures its field and then skips any trailing non-digits, or for the month
         * the rest of the token, so the year pattern captures "99" from "99,".
         */
        private val YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*")
        private val MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
        private val DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*")
        private val TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

        @JvmStatic
        fun yearPattern(): Pattern = YEAR_PATTERN

        /** Month names four characters apart, so a match's index divided by 4 is its number. */
        @JvmStatic
        fun monthPattern(): Pattern = MONTH_PATTERN

        @JvmStatic
        fun dayOfMonthPattern(): Pattern = DAY_OF_MONTH_PATTERN

        @JvmStatic
        fun timePattern(): Pattern = TIME_PATTERN

        @JvmStatic
        fun parse(url: HttpUrl, setCookie: String): RequestConfig? = CookieParser2.parse(url, setCookie)

        @JvmStatic
        fun newStream(now: Long, url: HttpUrl, setCookie: String): RequestConfig? =
            CookieParser2.parse(now, url, setCookie)

        @JvmStatic
        fun parseAll(url: HttpUrl, headers: HttpHeaders): List<RequestConfig> = CookieParser2.parseAll(url, headers)
    }
}
