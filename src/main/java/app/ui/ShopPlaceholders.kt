package app.ui

object ShopPlaceholders {
    private val debugTag: String? = null
    @JvmField val emptyMessage: String? = null
    @JvmField val errorText: String? = null
    @JvmField val placeholderText: String? = null

    // The string table fills in the fields above when the object is initialised.
    init {
        StringTable.decodeString(ShopPlaceholders::class.java, 40)
    }
}
