package app.ui

object BooleanResultMapper2 {

    /**
     * Only null becomes Failure; both true and false map to Success.
     */
    fun mapBoolean(result: Boolean?): Result2<String, BooleanValue3> {
        when (result) {
            null -> return Result2.Failure(StringTable.decodeString(3373))
            else -> return Result2.Success(BooleanValue3(result))
        }
    }
}
