/*
 * Wraps any input string unchanged in a TextValue and always returns success.
 */
package app.ui

internal class TokenDecoder {

    fun decode(value: String): Outcome<String, TextValue> =
        success(TextValue(value))
}
