package app.ui

import java.util.regex.Pattern
import okhttp3.MediaType

/**
 * The media-type grammar that [parse] matches (RFC 7231 §3.1.1.1): a token is one or more token
 * characters; a parameter value is a token or a quoted string.
 */
private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
private const val QUOTED = "\"([^\"]*)\""
private val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")
private val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")

/** Matches the leading type and subtype, groups 1 and 2. */
fun okhttp3.MediaType.Companion.g(): Pattern = TYPE_SUBTYPE

/** Matches one parameter: name in group 1, its token value in group 2 or quoted value in group 3. */
fun okhttp3.MediaType.Companion.d(): Pattern = PARAMETER
