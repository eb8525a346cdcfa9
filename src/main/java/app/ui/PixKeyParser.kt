package app.ui

class PixKeyParser private constructor() {

    /**
     * Null, empty or whitespace-only input fails; anything else is wrapped unchanged.
     */
    fun parseKey(input: String?): Result2<String, Tag> =
        if (input.isNullOrBlank()) {
            ResultFactory3.failure(StringTable.decodeString(22381))
        } else {
            ResultFactory3.success(Tag(input))
        }
}
