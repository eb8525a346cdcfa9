package app.ui

internal class StringParser private constructor() {
    /**
     * Null and empty input fail; any other string, even a blank one, succeeds.
     */
    fun parse(input: String?): Result3<String, SessionKey> =
        when {
            // ensures user input is not empty
            input.isNullOrEmpty() -> CallResultFactory.failure(StringTable.decodeString(281))
            
            else -> CallResultFactory.success(SessionKey.wrap(SessionKey.unwrapString(input)))
        }
}
