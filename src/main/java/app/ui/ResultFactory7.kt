/*
 * Wraps a non-empty string in a StringValue success result, and returns an error result otherwise.
 */
package app.ui

class ResultFactory7 private constructor() {
    fun createResult(value: String?): CallResult<String, StringValue> {
        // Null and the empty string both yield the error.
        return if (value.isNullOrEmpty()) {
            CallResultFactory.error(HiddenStrings.decodeString(3270))
        } else {
            CallResultFactory.success(StringValue(value))
        }
    }
}
