package app.ui

/**
 * Wraps a non-empty [value] as a [StringValue9]; null or empty input yields a failure.
 */
internal class Parser private constructor() {
    /**
     * An empty string fails like null; whitespace-only input is accepted unchanged.
     */
    fun parse(value: String?): CallResult<String, StringValue9>{
        return if (value.isNullOrEmpty()) {
            StringTable.decodeString(35428).err()
        } else {
            StringValue9(value).ok()
        }
    }
}
