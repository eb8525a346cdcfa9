/*
 * Scans parts of a URL string between a cursor and an end index: the scheme up to its colon, a run
 * of leading slashes, the colon before a port, and the port number itself. The scheme and port
 * helpers return -1 when the text does not fit, while the port-colon search returns end when it
 * finds no colon.
 */
package app.ui

import okhttp3.HttpUrl

/**
 * Helpers that scan the scheme, slashes and port of a URL string.
 */
class UriParser private constructor() {

    /**
     * Needs a letter followed by letters, digits, '+', '-' or '.', then ':'. Because i is advanced
     * before each branch, i - 1 is the colon's index, so "http:" from cursor 0 gives 4.
     */
    private fun scanScheme(str: String, cursor: Int, end: Int): Int {
        if (end - cursor < 2) return -1
        val c = str[cursor]
        if (c !in 'a'..'z' && c !in 'A'..'Z') return -1

        var i = cursor + 1
        while (i < end) {
            when (str[i++]) {
                in 'a'..'z', in 'A'..'Z', in '0'..'9', '+', '-', '.' -> {}
                ':' -> return i - 1
                else -> return -1
            }
        }
        return -1
    }

    /**
     * Backslashes count the same as forward slashes, so "//host" and "\\host" both give 2.
     */
    private fun countLeadingSlashes(str: String, cursor: Int, end: Int): Int {
        var count = 0
        var i = cursor
        while (i < end) {
            when (str[i++]) {
                '\\', '/' -> count++
                else -> return count
            }
        }
        return count
    }

    /**
     * Colons inside brackets are skipped, so for "[::1]:80" the result is the index of the colon
     * after ']'.
     */
    private fun findPortDelimiter(str: String, cursor: Int, end: Int): Int {
        var i = cursor
        while (i < end) {
            when (str[i]) {
                ':' -> return i
                '[' -> {
                    // Skip over a bracketed IPv6 literal.
                    i++
                    while (i < end) {
                        if (str[i] == ']') break
                        i++
                    }
                }
            }
            i++
        }
        return end
    }

    private fun parsePortNumber(str: String, cursor: Int, end: Int): Int {
        return try {
            val port = Integer.parseInt(
                canonicalize(
                    HttpUrl.Companion,
                    str,
                    cursor,
                    end,
                    StringTable.decodeString(10169)
                )
            )
            // A port of 0 or above 65535 is rejected with -1, the same result as non-numeric text.
            if (port in 1..65535) port else -1
        } catch (e: NumberFormatException) {
            -1
        }
    }
}
