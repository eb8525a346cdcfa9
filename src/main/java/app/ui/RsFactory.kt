package app.ui

object RsFactory {
    /**
     * Null and empty strings fail; any other string, even a blank one, becomes a TagValue.
     */
    fun parseRs(value: String?): Result3<String, TagValue> = when {
        value.isNullOrEmpty() -> Result3.failure(
            error = StringTable.decodeString(14742),
        )
        else -> Result3.success(
            value = TagValue(value),
        )
    }
}
