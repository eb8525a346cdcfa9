/*
 * Holds a private constant and registers this object with StringTable under 1721 on first
 * initialization.
 */
package app.ui

object ConstantsHolder14 {
    private const val DEFAULT_VALUE = 0

    init {
        StringTable.loadForClass(ConstantsHolder14::class.java, 1721)
    }
}
