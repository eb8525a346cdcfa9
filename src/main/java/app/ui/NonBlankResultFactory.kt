/*
 * Turns a string into an ok result, or into an error when it is null or blank.
 */
package app.ui

internal class NonBlankResultFactory {
    fun toResult(value: String?): CallResult<String, StringValue> {
        if (value.isNullOrBlank()) {
            return errResult(decodeString(14982))
        }
        return okResult(StringValue(value))
    }
}
