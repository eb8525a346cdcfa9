/*
 * Turns a nullable Boolean into a success wrapping BoolValue, or a failure with a table-looked-up
 * message when null.
 */
package app.ui

class BooleanMapper private constructor() {

    fun toResult(bool: Boolean?): CallResult<String, BoolValue> =
        bool?.let { CallResultFactory.success(BoolValue(it)) } ?: CallResultFactory.failure(StringTable.decodeString(0x4194))
}
