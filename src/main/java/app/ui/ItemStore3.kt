package app.ui

interface ItemStore3 {
    fun loadAll(): List<String>?

    /**
     * Takes a whole list; this interface offers no single-item write.
     */
    fun saveAll(items: List<String>)

    fun clear()
}
