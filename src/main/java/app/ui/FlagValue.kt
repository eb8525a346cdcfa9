/*
 * Wraps a Boolean in an inline value class that can only be built through create. For example,
 * create(null) gives a failure and create(false) gives a success.
 */
package app.ui

@JvmInline
public value class FlagValue private constructor(public val value: Boolean) {
    public companion object {
        /** Fails when the server sent no flag. */
        public fun create(value: Boolean?): CallResult<String, FlagValue> =
            if (value == null) CallResultFactory.failure("FlagValue is missing") else CallResultFactory.success(FlagValue(value))
    }

}
