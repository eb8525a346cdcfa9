/*
 * Singleton Labeled whose label is decoded from StringTable again on every read, with no caching.
 */
package app.ui

object EmptyTitleProvider : Labeled {
    const val VERSION = 0
    override val label: String
        get() = StringTable.decodeString(1286)
}
