/*
 * Joins each regex match's two captured groups with a decoded separator, then lowercases
 * everything.
 */
package app.ui

fun String.splitCamelCase(): String {
    val regex = Regex(StringDecoder.decodeString(15131))
    return replace(regex) { "${it.groupValues[1]}${StringDecoder.decodeString(15847)}${it.groupValues[2]}" }
        .lowercase()
}
