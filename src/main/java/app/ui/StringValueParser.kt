package app.ui

class StringValueParser private constructor() {
    /**
     * Null input gives a failure; any other string, even empty, succeeds.
     */
    fun parse(str: String?): Result3<String, StringWrapper> =
        if (str == null) {
            ResultFactory3.failure(
                ResultStatusMapping.decodeString(49227)
            )
        } else {
            ResultFactory3.success(StringWrapper(str))
        }
}
