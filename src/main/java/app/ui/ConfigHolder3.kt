/*
 * Loads this class's StringTable entries once, when the companion object initializes.
 */
package app.ui

class ConfigHolder3 {
    companion object {
        private val tag: String? = null

        init {
            StringTable.loadStrings(ConfigHolder3::class.java, 1260)
        }
    }
}
