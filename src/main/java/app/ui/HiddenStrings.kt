package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object HiddenStrings {
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
    @JvmStatic fun decodeString(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
