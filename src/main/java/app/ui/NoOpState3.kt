/*
 * Singleton AppDefaults2 state whose toString returns a fixed table string.
 */
package app.ui

data object NoOpState3: AppDefaults2 {
    override fun toString() = StringTable.decodeString(14740)
}
