/*
 * Registers its class with StringTable when the object is first initialized.
 */
package app.ui

object ConfigHolder {

    init {
        StringTable.register(ConfigHolder::class.java, 1568)
    }

    private const val defaultValue = 0
}
