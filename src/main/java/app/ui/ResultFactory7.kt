package app.ui

class ResultFactory7 private constructor() {
    /**
     * Null and empty both give the error result. Any other string, blank included, is wrapped.
     */
    fun createResult(value: String?): Result2<String, StringValue> {
        return if (value.isNullOrEmpty()) {
            ResultFactory3.error(HiddenStrings.decodeString(3270))
        } else {
            ResultFactory3.success(StringValue(value))
        }
    }
}
