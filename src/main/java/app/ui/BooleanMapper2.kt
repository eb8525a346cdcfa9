/*
 * Maps a non-null Boolean to a success wrapping BooleanValue; null gives an error carrying a fixed
 * message.
 */
package app.ui

class BooleanMapper2 {

    fun toResult(rawValue: Boolean?): CallResult<String, BooleanValue> {
        return rawValue
            ?.let { value ->
                CallResultFactory.success(BooleanValue.of(value = value))
            } ?: CallResultFactory.error(StringTable.decodeString(54041))
    }
}
