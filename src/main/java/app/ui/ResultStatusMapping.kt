package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object ResultStatusMapping {
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
    @JvmStatic fun registerClass(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
