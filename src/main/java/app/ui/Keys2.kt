/*
 * Object with a null NAME field whose initialization calls HiddenStrings.decodeString for this
 * class.
 */
package app.ui

object Keys2 {
    @JvmField
    val NAME: String? = null

    init {
        HiddenStrings.decodeString(Keys2::class.java, 317)
    }
}
