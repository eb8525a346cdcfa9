package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object ObfuscatedStrings {
    @JvmStatic fun get(id: Int): String = hiddenString(id)
}
