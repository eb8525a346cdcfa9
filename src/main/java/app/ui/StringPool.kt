/*
 * The five lookups return "s" followed by the id, through hiddenString. The four registration
 * calls hand the class and id to fillHiddenStrings, which writes the class's static String fields.
 */
package app.ui

/** Stand-in for a hidden-string table that decodes nothing; each id answers as [StringTable] does. */
object StringPool {
    @JvmStatic fun get(id: Int): String = hiddenString(id)
    @JvmStatic fun decodeString(id: Int): String = hiddenString(id)
    @JvmStatic fun decode(id: Int): String = hiddenString(id)
    @JvmStatic fun decodeBytes(id: Int): String = hiddenString(id)
    @JvmStatic fun lookup(id: Int): String = hiddenString(id)
    /**
     * Fields are numbered by their place among the fillable static String fields, so with id 7 the
     * second one gets "s7.1".
     */
    @JvmStatic fun register(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun load(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun loadFor(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
    @JvmStatic fun populate(cls: Class<*>, id: Int) = fillHiddenStrings(cls, id)
}
