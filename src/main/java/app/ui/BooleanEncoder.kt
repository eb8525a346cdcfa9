/*
 * Turns a nullable Boolean into a success holding a BooleanValue, or into a failure carrying a
 * table message when the input is null.
 */
package app.ui

class BooleanEncoder private constructor() {

    fun encode(dataAsBoolean: Boolean?): CallResult<String, BooleanValue> =
        if (dataAsBoolean == null) {
            failure(StringTable.get(5935))
        } else {
            BooleanValue.of(dataAsBoolean)
                .let(::success)
        }
}
