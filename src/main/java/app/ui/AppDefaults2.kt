/*
 * Holds shared defaults: a nullable name field and a Scope2 value, created once after a
 * string-table load.
 */
package app.ui

interface AppDefaults2 {
    companion object {
        @JvmField
        val DEFAULT_NAME: String? = null

        @JvmField
        val DEFAULT_SCOPE: Scope2 = createDefaultScope()

        private fun createDefaultScope(): Scope2 {
            // Fills DEFAULT_NAME from the string table
            StringTable.loadStrings(AppDefaults2::class.java, 1294)
            return Scope2
        }
    }
}
