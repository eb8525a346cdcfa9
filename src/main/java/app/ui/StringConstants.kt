/*
 * Runs one StringTable decode for this class when the object is first initialized.
 */
package app.ui

object StringConstants {
    @Suppress("unused")
    private const val ZERO = 0

    init {
        StringTable.decodeString(StringConstants::class.java, 1147)
    }
}
