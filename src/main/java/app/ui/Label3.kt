/*
 * Inline value class around one String, whose toString puts the value between two decoded strings.
 */
package app.ui

@JvmInline
value class Label3(val value: String) {
    override fun toString() = HiddenStrings.decodeString(52574) + value + HiddenStrings.decodeString(52575)

    companion object
}
