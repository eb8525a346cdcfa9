/*
 * Inline value class around a string with a private constructor, so instances come only from of or
 * create. create turns a null into a failed CallResult and wraps any other string as a success.
 */
package app.ui

@JvmInline
value class InlineText3 private constructor(private val value: String) {

    fun unwrap(): String = value

    companion object {
        fun of(value: String): InlineText3 {
            return InlineText3(value)
        }

        /** Fails when the server sent no text. */
        fun create(value: String?): CallResult<String, InlineText3> =
            if (value == null) CallResultFactory.failure("InlineText3 is missing") else CallResultFactory.success(of(value))
    }
}
