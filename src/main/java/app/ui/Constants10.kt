/*
 * Singleton whose initializer calls StringTable.loadStrings on first access.
 */
package app.ui

object Constants10 {
    private const val ZERO = 0L

    init {
        StringTable.loadStrings(Constants10::class.java, 626)
    }
}
