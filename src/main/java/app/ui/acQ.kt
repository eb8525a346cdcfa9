package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object acQ {
    @JvmStatic fun a(id: Int): String = hiddenString(id)
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
    @JvmStatic fun a(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
