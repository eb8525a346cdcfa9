package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object EncodedStrings {
    @JvmStatic fun decode(id: Int): String = hiddenString(id)
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
    @JvmStatic fun get(id: Int): String = hiddenString(id)
    @JvmStatic fun register(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun load(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun registerClass(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
