package app.ui

internal class ResultFactory private constructor() {
    /**
     * Only null fails, with a fixed message. Both true and false succeed.
     */
    fun toResult(b: Boolean?): Result2<String, InlineBoolean> =
        if (b == null) ResultFactory3.failure(decodeString(22452)) else ResultFactory3.success(InlineBoolean(b))

}
