/*
 * Holds two private zero-valued flags and registers itself with StringTable on first access.
 */
package app.ui

internal object Constants3 {
    private const val FIRST_FLAG = 0
    private const val SECOND_FLAG = 0

    init {
        StringTable.initClass(Constants3::class.java, 811)
    }
}
