package app.ui

class LookupFactory private constructor() {
    /**
     * Null input falls back to a pooled string; never returns failure.
     */
    fun parse(raw: String?): Result2<String, StringValue8> =
        ResultFactory3.success(
            StringValue8.normalize(
                StringValue8.of(raw ?: StringPool.get(18499))
            )
        )
}
