package app.ui

class BooleanMapper2 {

    /**
     * Only null becomes an error. A false value is still a success.
     */
    fun toResult(rawValue: Boolean?): Result2<String, BooleanValue> {
        return rawValue
            ?.let { value ->
                ResultFactory3.success(BooleanValue.of(value = value))
            } ?: ResultFactory3.error(StringTable.decodeString(54041))
    }
}
