package app.ui

class BooleanMapper private constructor() {

    /**
     * Null becomes a failure with a fixed message. True and false both succeed.
     */
    fun toResult(bool: Boolean?): Result2<String, BoolValue> =
        bool?.let { ResultFactory3.success(BoolValue(it)) } ?: ResultFactory3.failure(StringTable.decodeString(0x4194))
}
