package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object StringDecoder {
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
    @JvmStatic fun decode(id: Int): String = hiddenString(id)
    @JvmStatic fun getEncodedLabel(id: Int): String = hiddenString(id)
    @JvmStatic fun register(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun initClass(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun decodeFields(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun load(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
