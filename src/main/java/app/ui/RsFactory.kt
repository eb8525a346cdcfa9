/*
 * Wraps a string in TagValue, failing with a fixed message when it is null or empty.
 */
package app.ui

object RsFactory {
    fun parseRs(value: String?): CallResult<String, TagValue> = when {
        value.isNullOrEmpty() -> CallResult.failure(
            error = StringTable.decodeString(14742),
        )
        else -> CallResult.success(
            value = TagValue(value),
        )
    }
}
