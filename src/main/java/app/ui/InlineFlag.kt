package app.ui

/**
 * Inline wrapper around a single boolean flag.
 */
@JvmInline
value class InlineFlag(val isSet: Boolean) {
    /**
     * Text is the flag's value set between two table strings.
     */
    override fun toString(): String = StringTable.get(17438) + isSet + StringTable.get(17439)

    companion object {
        /** Fails when the server sent no flag. */
        fun create(value: Boolean?): Result2<String, InlineFlag> =
            if (value == null) ResultFactory3.failure("InlineFlag is missing") else ResultFactory3.success(InlineFlag(value))
    }
}
