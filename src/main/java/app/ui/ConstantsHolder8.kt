/*
 * Integer state codes; the init block loads this class's string table when the object is first
 * accessed.
 */
package app.ui

object ConstantsHolder8  {
    const val STATE_PENDING: Int = 0
    const val STATE_DONE: Int = 1
    const val STATE_FAILED: Int = 2
    const val STATE_CANCELLED: Int = 3
    private const val STATE_NONE: Int = 0
    private const val STATE_HIDDEN: Int = 0

    init {
        StringTable.load(ConstantsHolder8::class.java, 1463)
    }
}
