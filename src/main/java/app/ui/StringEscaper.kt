/*
 * Appends a string wrapped in double quotes. Newline, carriage return and double-quote characters
 * are replaced with stored replacement strings, and all other characters are copied unchanged.
 */
package app.ui

object StringEscaper {

    fun StringBuilder.appendEscaped(string: String) {
        append('"')
        for (char in string) {
            when (char) {
                '\n' -> append(HiddenStrings.decodeString(14976))
                '\r' -> append(HiddenStrings.decodeString(14977))
                '\"' -> append(HiddenStrings.decodeString(14978))
                else -> append(char)
            }
        }
        append('"')
    }

}
