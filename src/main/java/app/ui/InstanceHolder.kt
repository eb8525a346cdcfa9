/*
 * Singleton that only registers itself with StringTable under 1704 when it is initialized.
 */
package app.ui

object InstanceHolder {
    private val TAG: String? = null

    init {
        StringTable.registerClass(InstanceHolder::class.java, 1704)
    }
}
