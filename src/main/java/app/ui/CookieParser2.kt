/*
 * Parses header text of the form name=value; attr; attr=value into RequestConfig records, and
 * supplies the domain and path matching rules. parse splits off the name=value pair, then walks
 * each semicolon-separated attribute. After that it resolves expiry, domain and path against the
 * request URL. parseDate, parseMaxAge and parseDomain throw on bad input, and parse catches this
 * so that only the offending attribute is skipped. parseAll runs parse over every header value
 * stored under the table name and keeps the non-null results.
 */
package app.ui

import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

object CookieParser2 {
    /**
     * Upper bound for expiresAt. It is the default when no expiry is given, and the clamp for
     * max-age results that overflow or go past it.
     */
    private const val MAX_DATE = 253402300799999L

    /**
     * Returns true on an exact match, or when the host ends with the domain right after a '.' and
     * ByteUtil.isIpAddress does not flag the host. For domain example.com, host api.example.com
     * has '.' at index 3 and matches. Host notexample.com has 't' at index 2 and fails. A host
     * shorter than the domain fails endsWith before any index is read.
     */
    internal fun domainMatches(urlHost: String, domain: String): Boolean {
        return if (urlHost == domain) true else urlHost.endsWith(domain) && urlHost[urlHost.length - domain.length - 1] == '.' && !ByteUtil.isIpAddress(urlHost)
    }

    /**
     * A prefix counts only when it ends with the table suffix or the next request character is
     * '/'. Path /a matches /a/b but not /ab. urlPath[path.length] is in range because a non-equal
     * prefix is shorter.
     */
    internal fun pathMatches(url: HttpUrl, path: String): Boolean {
        val urlPath = url.encodedPath
        return when {
            urlPath == path -> true
            urlPath.startsWith(path) && (
                    path.endsWith(StringTable.decodeString(24194)) ||
                            urlPath[path.length] == '/') -> true
            else -> false
        }
    }

    /**
     * Takes now from the wall clock for each call.
     */
    @JvmStatic
    fun parse(url: HttpUrl, setCookie: String): RequestConfig? {
        return parse(System.currentTimeMillis(), url, setCookie)
    }

    /**
     * Returns null when the pair has no '=', when the name is empty or holds a control character,
     * or when the value holds one. Otherwise each attribute kind keeps its last successfully
     * parsed value.
     */
    fun parse(now: Long, url: HttpUrl, setCookie: String): RequestConfig? {
        // pos ends the name=value pair at the first ';'. If equalsPos equals pos, no '=' came
        // before it.
        val pos = ByteUtil.delimiterOffset(setCookie, ';')
        val equalsPos = ByteUtil.delimiterOffset(setCookie, '=', 0, pos)
        if (equalsPos == pos) return null

        val cookieName = ByteUtil.trimmedSubstring(setCookie, 0, equalsPos)
        if (cookieName.isEmpty() || ByteUtil.indexOfControlChar(cookieName) != -1) return null

        val cookieValue = ByteUtil.trimmedSubstring(setCookie, equalsPos + 1, pos)
        if (ByteUtil.indexOfControlChar(cookieValue) != -1) return null

        // -1 marks max age as unset. parseMaxAge returns only positive values, Long.MIN_VALUE or
        // Long.MAX_VALUE, so the marker can't collide with a parsed value.
        var maxAge = -1L
        // With no expiry attribute the record gets MAX_DATE, but persistent stays false.
        var expiresAt = MAX_DATE
        var expiresAtValid = false
        var domain: String? = null
        var hostOnly = true
        var path: String? = null
        var secure = false
        var httpOnly = false

        var attributePos = pos + 1
        val limit = setCookie.length
        // Each pass handles one ';'-delimited attribute, and names are compared ignoring case. An
        // attribute without '=' gets a fixed table value.
        while (attributePos < limit) {
            val attributeEnd = ByteUtil.delimiterOffset(setCookie, ';', attributePos, limit)
            val attributeEqualsPos = ByteUtil.delimiterOffset(setCookie, '=', attributePos, attributeEnd)
            val name = ByteUtil.trimmedSubstring(setCookie, attributePos, attributeEqualsPos)
            val value = if (attributeEqualsPos < attributeEnd) ByteUtil.trimmedSubstring(setCookie, attributeEqualsPos + 1, attributeEnd) else StringTable.decodeString(24199)
            when {
                name.equals(StringTable.decodeString(24200), ignoreCase = true) -> {
                    try {
                        expiresAt = parseDate(value, 0, value.length)
                        expiresAtValid = true
                    } catch (_: IllegalArgumentException) {
                        // Ignore this attribute, it isn't recognizable as a DateTime.
                    }
                }
                name.equals(StringTable.decodeString(24201), ignoreCase = true) -> {
                    try {
                        maxAge = parseMaxAge(value)
                        expiresAtValid = true
                    } catch (_: NumberFormatException) {
                        // Ignore this attribute, it isn't recognizable as a max age.
                    }
                }
                name.equals(StringTable.decodeString(24202), ignoreCase = true) -> {
                    try {
                        // If the domain is rejected, domain keeps its earlier value and hostOnly
                        // stays true.
                        domain = parseDomain(value)
                        hostOnly = false
                    } catch (_: IllegalArgumentException) {
                        // Ignore this attribute, it isn't recognizable as a domain.
                    }
                }
                name.equals(StringTable.decodeString(24203), ignoreCase = true) -> {
                    path = value
                }
                name.equals(StringTable.decodeString(24204), ignoreCase = true) -> {
                    secure = true
                }
                name.equals(StringTable.decodeString(24205), ignoreCase = true) -> {
                    httpOnly = true
                }
            }
            // Moves past the ';'. At the last attribute this goes past limit and ends the loop.
            attributePos = attributeEnd + 1
        }

        // A parsed max age overrides any parsed date, whatever order they appeared in.
        // Long.MIN_VALUE, from a non-positive max age, makes the record already expired.
        if (maxAge == Long.MIN_VALUE) {
            expiresAt = Long.MIN_VALUE
        } else if (maxAge != -1L) {
            // Converts seconds to milliseconds, saturating at Long.MAX_VALUE. With now=1_000 and
            // maxAge=60, expiresAt is 61_000. A huge maxAge makes now + delta wrap below now, and
            // the result is clamped to MAX_DATE.
            val deltaMilliseconds = if (maxAge <= Long.MAX_VALUE / 1000) maxAge * 1000 else Long.MAX_VALUE
            expiresAt = now + deltaMilliseconds
            if (expiresAt < now || expiresAt > MAX_DATE) {
                expiresAt = MAX_DATE // Handle overflow & limit the date range.
            }
        }

        val host = url.host
        // An explicit domain must cover the request host. Otherwise the host itself becomes the
        // domain and hostOnly stays true.
        if (domain != null) {
            if (!domainMatches(host, domain)) {
                return null // No match.
            }
        } else {
            domain = host
        }

        // A parent domain must have a registrable part. okhttp's getEffectiveTldPlusOne gives null
        // for a bare public suffix, and such records are dropped.
        if (host.length != domain.length && PublicSuffixDatabase.get().getEffectiveTldPlusOne(domain) == null) {
            return null
        }

        // A missing path, or one without the table prefix, falls back to the request path cut at
        // its last '/'. /a/b/c gives /a/b. /index, with its slash at 0, gives the table default.
        if (path == null || !path.startsWith(StringTable.decodeString(24206))) {
            path = url.encodedPath
            val slashPos = path.lastIndexOf('/')
            path = if (slashPos != 0) path.substring(0, slashPos) else StringTable.decodeString(24206)
        }

        // persistent records only whether a date or max-age attribute parsed, not the final
        // expiresAt.
        return RequestConfig(
            name = cookieName,
            value = cookieValue,
            expiresAt = expiresAt,
            hostOnly = hostOnly,
            domain = domain,
            path = path,
            secureOnly = secure,
            httpOnly = httpOnly,
            persistent = expiresAtValid,
        )
    }

    /**
     * Parse and convert a date string into a timestamp
     */
    @Throws(IllegalArgumentException::class)
    private fun parseDate(s: String, start: Int, end: Int): Long {
        // Each field starts at -1, so only the first matching token fills it and later matches are
        // ignored.
        var hour = -1
        var minute = -1
        var second = -1
        var dayOfMonth = -1
        var month = -1
        var year = -1
        // position jumps to the start of each token, and tokenEnd stops at the next non-date
        // character. For example, text "ab, 12:00" yields the tokens ab and 12:00.
        var position = findTokenEnd(s, start, end, false)
        // One matcher is reused for every token. region narrows it to the current token, and
        // usePattern tries time, day, month and then year in that order.
        val matcher  = RequestConfig.timePattern().matcher(s)

        while (position < end) {
            val tokenEnd = findTokenEnd(s, position + 1, end, true)
            matcher.region(position, tokenEnd)
            when {
                hour == -1 && matcher.usePattern(RequestConfig.timePattern()).matches() -> {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                }
                dayOfMonth == -1 && matcher.usePattern(RequestConfig.dayOfMonthPattern()).matches() ->
                    dayOfMonth = matcher.group(1).toInt()
                month == -1 && matcher.usePattern(RequestConfig.monthPattern()).matches() -> {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month number is the position of the matched lowercase text in the month
                    // pattern's own source, divided by 4. The calendar later uses month - 1, so
                    // this quotient must start at 1.
                    month = RequestConfig.monthPattern().pattern().indexOf(monthString) / 4
                }
                year == -1 && matcher.usePattern(RequestConfig.yearPattern()).matches() ->
                    year = matcher.group(1).toInt()
            }
            position = findTokenEnd(s, tokenEnd + 1, end, false)
        }

        // Two-digit years are widened: 95 becomes 1995 and 7 becomes 2007. The first step moves a
        // year out of 0..69, so both steps never apply.
        if (year in 70..99) {
            year += 1900
        }
        if (year in 0..69) {
            year += 2000
        }

        // A missing or out-of-range field throws IllegalArgumentException, which parse catches to
        // ignore the attribute.
        require(year >= 1601) {StringTable.decodeString(24191)}
        require(month != -1) {StringTable.decodeString(24191)}
        require(dayOfMonth in 1..31) {StringTable.decodeString(24191)}
        require(hour in 0..23) {StringTable.decodeString(24191)}
        require(minute in 0..59) {StringTable.decodeString(24191)}
        require(second in 0..59) {StringTable.decodeString(24191)}

        // A non-lenient calendar in the ByteUtil.UTC zone rejects combinations the checks above
        // allow, such as day 31 in a 30-day month. It does so by throwing IllegalArgumentException
        // when timeInMillis is read.
        val calendar = GregorianCalendar(ByteUtil.UTC)
        calendar.isLenient = false
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Returns the index of the next date character from [start], or of the next non-date
     * character when [until] is set; [end] if there is none.
     */
    private fun findTokenEnd(s: String, start: Int, end: Int, until: Boolean): Int {
        var index = start
        while (index < end) {
            val ch = s[index++]
            // Date characters are digits, ASCII letters, ':', control characters other than tab,
            // and anything from DEL upward. Every other character separates tokens.
            val isDateChar = (ch < ' ' && ch != '\t') || ch >= '\u007f' || ch in '0'..'9' || ch in 'a'..'z' || ch in 'A'..'Z' || ch == ':'
            // until=false stops at the first date character and until=true at the first non-date
            // one. index was already advanced, hence index - 1.
            if (isDateChar == !until) {
                return index - 1
            }
        }
        return end
    }

    @Throws(NumberFormatException::class)
    private fun parseMaxAge(s: String): Long {
        // Positive numbers are returned unchanged, and zero or negatives become Long.MIN_VALUE:
        // "3600" gives 3600 and "-5" gives Long.MIN_VALUE.
        return try {
            val parseLong = s.toLong()
            if (parseLong > 0L) parseLong else Long.MIN_VALUE
        } catch (e: NumberFormatException) {
            // Text that toLong rejects but that matches the table regex saturates: Long.MIN_VALUE
            // with the table prefix, otherwise Long.MAX_VALUE. Any other text rethrows, and parse
            // ignores the attribute.
            if (Regex(StringTable.decodeString(24192)).matches(s)) {
                if (s.startsWith(StringTable.decodeString(24193))) Long.MIN_VALUE else Long.MAX_VALUE
            } else {
                throw e
            }
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun parseDomain(s: String): String {
        // A value ending with the table marker is rejected, and one leading copy of the marker is
        // stripped. If HostNormalizer returns null, that becomes IllegalArgumentException.
        require(!s.endsWith(StringTable.decodeString(24183))) {StringTable.decodeString(24184)}
        val domain: String = s.removePrefix(StringTable.decodeString(24183))
        return HostNormalizer.normalizeHost(domain) ?: throw IllegalArgumentException()
    }

    @JvmStatic
    fun parseAll(url: HttpUrl, headers: HttpHeaders): List<RequestConfig> {
        // Each header value is parsed on its own, with its own clock reading, and values that
        // parse to null are skipped.
        val cookieStrings = headers.values(StringTable.decodeString(24210))
        var cookies: MutableList<RequestConfig>? = null
        for (i in cookieStrings.indices) {
            val cookie = parse(url, cookieStrings[i])
            if (cookie != null) {
                // The list is created only for the first valid record. With none, emptyList() is
                // returned; otherwise an unmodifiable view is returned.
                if (cookies == null) cookies = ArrayList()
                cookies.add(cookie)
            }
        }
        return if (cookies != null) {
            Collections.unmodifiableList(cookies)
        } else {
            emptyList()
        }
    }
}
