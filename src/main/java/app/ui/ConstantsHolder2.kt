/*
 * Holds two private strings, both null, and runs a StringTable lookup once when the object is
 * first loaded.
 */
package app.ui

object ConstantsHolder2 {
    private val defaultName: String? = null

    private val defaultValue: String? = null

    init {
        StringTable.decodeString(ConstantsHolder2::class.java, 283)
    }
}
