/*
 * Returns a new two-element array of decoded strings on every call.
 */
package app.ui

private object BaseActivityStringsProvider : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf(
        StringDecoder.decodeString(29725),
        StringDecoder.decodeString(29726),
    )
}
