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
        fun create(value: Boolean?): CallResult<String, InlineFlag> =
            if (value == null) CallResultFactory.failure("InlineFlag is missing") else CallResultFactory.success(InlineFlag(value))
    }
}
