package app.ui

internal class LongResultMapper private constructor() {

    /**
     * A null source gives an error result, and any Long becomes a Timestamp.
     */
    fun toResult(source: Long?): Result2<String, Timestamp> {
        return if(source == null) {
            StringTable.decode(383).err()
        } else {
            Timestamp(source).ok()
        }
    }
}
