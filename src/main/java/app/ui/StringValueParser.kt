package app.ui

class StringValueParser private constructor() {
    /**
     * Null input gives a failure; any other string, even empty, succeeds.
     */
    fun parse(str: String?): Result3<String, StringWrapper> =
        if (str == null) {
            CallResultFactory.failure(
                ResultStatusMapping.decodeString(49227)
            )
        } else {
            CallResultFactory.success(StringWrapper(str))
        }
}
