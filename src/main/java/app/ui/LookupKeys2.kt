package app.ui

/**
 * Holds only static keys; the companion's init block runs once, when the class is first loaded.
 */
class LookupKeys2 {

    companion object {
        private val primaryKey: String? = null
        private val secondaryKey: String? = null
        private val tertiaryKey: String? = null

        init {
            // Runs the string table setup for this class
            StringTable.initFields(LookupKeys2::class.java, 833)
        }
    }
}
