/*
 * Keeps one title string in a PreferenceStore under a key from StringPool; getTitle returns null
 * until setTitle runs, and again after clear.
 */
package app.ui

class StringStore(private val store: PreferenceStore) : TitleHolder {
    companion object {
        init {
            StringPool.register(StringStore::class.java, 1650)
        }
    }

    override fun getTitle(): String? =
        store.getString(StringPool.get(38427), null)

    override fun setTitle(title: String) {
        store.putString(StringPool.get(38427), title)
    }

    override fun clear() {
        store.remove(StringPool.get(38427))
    }
}
