package app.ui

internal class StringParser private constructor() {
    /**
     * Null and empty input fail; any other string, even a blank one, succeeds.
     */
    fun parse(input: String?): Result3<String, SessionKey> =
        when {
            // ensures user input is not empty
            input.isNullOrEmpty() -> ResultFactory3.failure(StringTable.decodeString(281))
            
            else -> ResultFactory3.success(SessionKey.wrap(SessionKey.unwrapString(input)))
        }
}
