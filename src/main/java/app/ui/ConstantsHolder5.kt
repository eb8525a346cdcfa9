/*
 * Singleton whose two fields start null; first use runs StringTable.decodeString for this class.
 */
package app.ui

object ConstantsHolder5 {
    @JvmField
    val TAG: String? = null

    @JvmField
    val LABEL: String? = null

    init {
        StringTable.decodeString(ConstantsHolder5::class.java, 1103)
    }
}
