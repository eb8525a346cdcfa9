/*
 * Passes its class and 932 to StringTable.registerClass when the object is first initialized.
 */
package app.ui

object Defaults3 {
    private const val DEFAULT_VALUE = 0

    init {
        StringTable.registerClass(Defaults3::class.java, 932)
    }
}
