/*
 * Turns a nullable Boolean into a CallResult: null gives a failure with a fixed message, and any
 * value gives a success wrapping it.
 */
package app.ui

class BooleanResultMapper private constructor() {

    fun map(value: Boolean?): CallResult<String, BooleanValue> = if (value == null) {
        ResultFactory.failure(HiddenStrings.decodeString(35778))
    } else {
        ResultFactory.success(BooleanValue.of(value))
    }

}
