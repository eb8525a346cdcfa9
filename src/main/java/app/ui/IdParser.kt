package app.ui

class IdParser private constructor() {

    /**
     * Only null gives a failure. Any other string, even an empty one, succeeds.
     */
    fun parseToken(s: String?): Result2<out String, InlineText3?> {
        if (s == null) {
            return ResultFactory3.failure(StringTable.decodeString(6779))
        } else {
            return ResultFactory3.success<InlineText3?>(InlineText3.of(s))
        }
    }
}
