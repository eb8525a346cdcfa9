/*
 * Wraps non-blank input in a success Tag; null, empty or blank input yields a fixed failure.
 */
package app.ui

class PixKeyParser private constructor() {

    fun parseKey(input: String?): CallResult<String, Tag> =
        if (input.isNullOrBlank()) {
            CallResultFactory.failure(StringTable.decodeString(22381))
        } else {
            CallResultFactory.success(Tag(input))
        }
}
