/*
 * Converts a nullable Boolean into a CallResult: null becomes a Failure with a decoded message,
 * and anything else becomes Success.
 */
package app.ui

object BooleanResultMapper2 {

    fun mapBoolean(result: Boolean?): CallResult<String, BooleanValue3> {
        when (result) {
            null -> return CallResult.Failure(StringTable.decodeString(3373))
            else -> return CallResult.Success(BooleanValue3(result))
        }
    }
}
