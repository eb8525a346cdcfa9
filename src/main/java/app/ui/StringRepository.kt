package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object StringRepository {
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
}
