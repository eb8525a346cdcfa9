package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object StringVault {
    @JvmStatic fun decode(id: Int): String = hiddenString(id)
    @JvmStatic fun register(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
