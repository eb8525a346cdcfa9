/*
 * Its companion holds a private zero and calls StringTable.decodeString when first loaded.
 */
package app.ui

class Defaults6 {
    companion object {
        private const val ZERO = 0

        init {
            StringTable.decodeString(Defaults6::class.java, 1306)
        }
    }
}
