/*
 * Holds a null placeholder field, and loading the object calls decodeString once.
 */
package app.ui

object Constants14 {
    @JvmField
    val placeholder: String? = null

    init {
        decodeString(Constants14::class.java, 1832)
    }
}
