package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object ConstantPool {
    @JvmStatic fun lookup(id: Int): String = hiddenString(id)
    @JvmStatic fun populate(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
