/*
 * Holds two zero-valued private defaults and, on first access, registers its class with
 * StringTable under a fixed id.
 */
package app.ui

private object Defaults13 {
    private val defaultLimit = 0
    private val defaultCount = 0

    init {
        StringTable.register(Defaults13::class.java, 776)
    }
}
