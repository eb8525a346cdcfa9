/*
 * Holds three integer constants, all zero, and registers the class with StringTable on
 * initialization.
 */
package app.ui

object Defaults25 {
    const val SECOND_DEFAULT = 0

    const val FIRST_DEFAULT = 0
    const val THIRD_DEFAULT = 0

    init {
        StringTable.registerClass(Defaults25::class.java, 655)
    }
}
