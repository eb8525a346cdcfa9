/*
 * Strips one pair of surrounding double quotes, so "ab" in quotes becomes ab, while a lone quote
 * character is returned unchanged.
 */
@file:JvmName("Strings3")

package app.ui

fun unquote(s: String): String {
    return if (s.length > 1 && s.first() == '"' && s.last() == '"') s.substring(
        1,
        s.lastIndex
    )
    else s
}
