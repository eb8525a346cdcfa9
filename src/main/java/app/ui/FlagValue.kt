package app.ui

/**
 * The constructor is private, so only code inside this class creates instances.
 */
@JvmInline
public value class FlagValue private constructor(public val value: Boolean) {
    public companion object {
        /** Fails when the server sent no flag. */
        public fun create(value: Boolean?): Result2<String, FlagValue> =
            if (value == null) ResultFactory3.failure("FlagValue is missing") else ResultFactory3.success(FlagValue(value))
    }

}
