/*
 * Registers this holder with StringTable under a fixed id when the object is first initialized.
 */
package app.ui

internal object ConstantHolder {

    private val NO_TAG: String? = null

    const val VERSION = 0

    init {
        StringTable.register(ConstantHolder::class.java, 1077)
    }
}
