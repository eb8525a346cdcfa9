/*
 * Holds two zero constants; the object's initializer loads strings for this class.
 */
package app.ui

object Settings4 {
    init {
        StringTable.loadStrings(Settings4::class.java, 738)
    }

    const val DEFAULT_A: Int = 0
    const val DEFAULT_B: Int = 0
}
