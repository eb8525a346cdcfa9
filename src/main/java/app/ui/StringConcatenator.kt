/*
 * A Codec over Strings: concat appends b to a, and decodeNull returns a fixed decoded string.
 */
package app.ui

object StringConcatenator  : Codec<String> {
    override fun concat(a: String, b: String): String {return a + b}
    override fun decodeNull(): String {return HiddenStrings.decodeString(47501) }
}
