/*
 * Reads every header whose name matches either of two names and splits its value into directives,
 * each with an optional quoted or unquoted parameter, then builds one CacheControl from them.
 * Flags stay true once seen. Numeric fields start at -1 and take the last value seen. indexOfAny
 * drives all token scanning and returns the string length instead of -1 when nothing matches, so
 * its result can go straight into substring.
 */
package app.ui

object CookieParser {
    @JvmStatic
    fun parse(set_cookie_headers: HttpHeaders): CacheControl {
        // The count is read once, and the loop fetches each entry through name(i) and value(i).
        val headerCount = set_cookie_headers.count()
        // A second header of the first kind clears this, as does any header of the second kind; it
        // decides at the end whether localMaxAge is passed on.
        var explicitCacheControl = true
        var localMaxAge: String? = null
        var isPublic = false
        var isPrivate = false
        // Every numeric field starts at -1 and every flag starts at false.
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false
        var noCache = false
        var noStore = false
        var maxAgeSecondsVal = -1
        var sMaxAgeSecondsVal = -1
        var mustRevalidate = false
        var i = 0
        while (i < headerCount) {
            val header = set_cookie_headers.name(i)
            val value = set_cookie_headers.value(i)
            // The raw header value is only kept when it is the sole source of directives
            if (header.equals(StringTable.decodeString(26235), ignoreCase = true)) {
                if (localMaxAge == null) {
                    localMaxAge = value
                } else {
                    explicitCacheControl = false
                }
            } else if (header.equals(StringTable.decodeString(26236), ignoreCase = true)) {
                // Headers of this kind still have their directives parsed below, but they stop the
                // raw value from being kept.
                explicitCacheControl = false
            } else {
                // Any other header is skipped. i must be bumped here because continue bypasses the
                // increment at the bottom of the loop.
                i++
                continue
            }
            var pos = 0
            // Each pass reads one directive and at most one parameter, and always leaves pos past
            // tokenStart, so the loop ends.
            while (pos < value.length) {
                val tokenStart = pos
                // If no delimiter is found, tokenEnd is value.length and the rest of the value
                // becomes the directive.
                val tokenEnd = indexOfAny(value, StringTable.decodeString(26237), pos)
                pos = tokenEnd
                val directive = value.substring(tokenStart, pos).trim()
                val parameter: String?
                if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                    pos++ // consume ',' or ';' (or move past end)
                    parameter = null
                } else {
                    // The character at pos here is a delimiter other than ',' or ';', and it is
                    // taken as the separator before a parameter.
                    pos++ // consume the separator
                    pos = ByteUtil.indexOfNonWhitespace(value, pos)

                    // quoted string
                    if (pos < value.length && value[pos] == '"') {
                        val parameterStart = ++pos // consume '"' open quote
                        // With no closing quote, the parameter runs to the end and the pos++ below
                        // leaves pos at length + 1, which still ends the loop.
                        pos = indexOfAny(value, "\"", parameterStart) // find close quote
                        parameter = value.substring(parameterStart, pos)
                        pos++ // consume '"' close quote (or move past end)
                        // unquoted string
                    } else {
                        val parameterStart = pos
                        // The delimiter found here is not consumed, so the next pass starts on it.
                        val pos2 = indexOfAny(value, StringTable.decodeString(26239), pos)
                        pos = pos2
                        parameter = value.substring(parameterStart, pos2).trim()
                    }
                }

                // Names compare case-insensitively, and a directive that matches none of them is
                // ignored.
                if (StringTable.decodeString(26240).equals(directive, ignoreCase = true)) {
                    noCache = true
                } else if (StringTable.decodeString(26241).equals(directive, ignoreCase = true)) {
                    noStore = true
                } else if (StringTable.decodeString(26242).equals(directive, ignoreCase = true)) {
                    // The fallback passed is -1, the same as the field's starting value.
                    maxAgeSecondsVal = ByteUtil.toNonNegativeInt(parameter, -1)
                } else if (StringTable.decodeString(26243).equals(directive, ignoreCase = true)) {
                    sMaxAgeSecondsVal = ByteUtil.toNonNegativeInt(parameter, -1)
                } else if (StringTable.decodeString(26244).equals(directive, ignoreCase = true)) {
                    isPrivate = true
                } else if (StringTable.decodeString(26245).equals(directive, ignoreCase = true)) {
                    isPublic = true
                } else if (StringTable.decodeString(26246).equals(directive, ignoreCase = true)) {
                    mustRevalidate = true
                } else if (StringTable.decodeString(26247).equals(directive, ignoreCase = true)) {
                    // Unlike the other numeric directives, this one uses Int.MAX_VALUE as its
                    // fallback, so it can differ from the -1 it holds when the directive is
                    // absent.
                    maxStaleSeconds = ByteUtil.toNonNegativeInt(parameter, Int.MAX_VALUE)
                } else if (StringTable.decodeString(26248).equals(directive, ignoreCase = true)) {
                    minFreshSeconds = ByteUtil.toNonNegativeInt(parameter, -1)
                } else if (StringTable.decodeString(26249).equals(directive, ignoreCase = true)) {
                    onlyIfCached = true
                } else if (StringTable.decodeString(26250).equals(directive, ignoreCase = true)) {
                    noTransform = true
                } else if (StringTable.decodeString(26251).equals(directive, ignoreCase = true)) {
                    immutable = true
                }
            }
            i++
        }
        // One header of the first kind with value "A" and nothing else gives "A". Two such
        // headers, or any header of the second kind, give null.
        val cacheControlPrivate = if (explicitCacheControl) localMaxAge else null
        // The last argument is always null here.
        return CacheControl(
            noCache,
            noStore,
            maxAgeSecondsVal,
            sMaxAgeSecondsVal,
            isPrivate,
            isPublic,
            mustRevalidate,
            maxStaleSeconds,
            minFreshSeconds,
            onlyIfCached,
            noTransform,
            immutable,
            cacheControlPrivate,
            null
        )
    }

    /**
     * Returns the first index at or after start whose character is in delimiters. If there is
     * none, including when start is at or past the end, it returns input.length.
     */
    private fun indexOfAny(input: String, delimiters: String, start: Int = 0): Int {
        for (i in start until input.length) {
            if (delimiters.contains(input[i])) {
                return i
            }
        }
        return input.length
    }
}
