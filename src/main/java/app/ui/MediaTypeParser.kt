/*
 * Checks that a string is a well-formed media type by matching the type/subtype at its start, then
 * each parameter segment in turn. Any segment that fails to match throws IllegalArgumentException
 * with the offending text. The result is okhttp's own MediaType built from the unchanged input.
 * toMediaTypeOrNull turns that exception into null, and the legacy functions forward to these with
 * error-level deprecation.
 */
package app.ui

import java.util.Locale
import app.ui.HiddenStrings
import okhttp3.MediaType

/** Parses [s] as a media type, throwing [IllegalArgumentException] if it is not well formed. */
fun parse(s: String): MediaType {
    val typeSubtypeMatcher = MediaType.g().matcher(s)
    require(typeSubtypeMatcher.lookingAt()) { "${HiddenStrings.decodeString(52236)}$s\"" }
    // Locale.US keeps lowercasing the same on every device, so "TEXT/HTML" gives "text" and
    // "html".
    val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
    val subtype = typeSubtypeMatcher.group(2).lowercase(Locale.US)
    val parameterList = mutableListOf<String>()
    val parameterMatcher = MediaType.d().matcher(s)
    // Parsing resumes right after the type/subtype match, and each loop step moves pos to the end
    // of one parameter match.
    var pos = typeSubtypeMatcher.end()
    while (pos < s.length) {
        parameterMatcher.region(pos, s.length)
        require(parameterMatcher.lookingAt()) {
            "${HiddenStrings.decodeString(52232)}${s.substring(pos)}${HiddenStrings.decodeString(52234)}$s\""
        }
        val name = parameterMatcher.group(1)
        // A segment that matches without a name group is skipped, and nothing is recorded for it.
        if (name == null) {
            pos = parameterMatcher.end()
            continue
        }
        val token = parameterMatcher.group(2)
        // Group 3 supplies the value only when group 2 did not match.
        val value = if (token == null) {
            parameterMatcher.group(3)
        } else {
            val bound = HiddenStrings.decodeString(52230)
            // Strip the surrounding characters when present on both ends
            if (token.startsWith(bound) && token.endsWith(bound) && token.length > 2) {
                token.substring(1, token.length - 1)
            } else {
                token
            }
        }
        parameterList += name
        parameterList += value
        pos = parameterMatcher.end()
    }
    // okhttp's MediaType keeps its constructor private: it builds the value from the same text.
    return okhttp3.MediaType.run { s.toMediaType() }
}

fun String.toMediaTypeOrNull(): MediaType? {
    return try {
        parse(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

@Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
        expression = "mediaType.toMediaType()",
        imports = ["okhttp3.MediaType.Companion.toMediaType"],
    ),
    level = DeprecationLevel.ERROR,
)
fun String.toMediaTypeLegacy(): MediaType = parse(this)

@Deprecated(
    message = "moved to extension function",
    replaceWith = ReplaceWith(
        expression = "mediaType.toMediaTypeOrNull()",
        imports = ["okhttp3.MediaType.Companion.toMediaTypeOrNull"],
    ),
    level = DeprecationLevel.ERROR,
)
fun String.toMediaTypeOrNullLegacy(): MediaType? = toMediaTypeOrNull()
