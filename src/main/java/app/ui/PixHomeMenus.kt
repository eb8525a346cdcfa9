package app.ui

/** The home Pix menus: the list entries and the shortcut entries. */
data class PixHomeMenus(
    val normalMenus: FeatureCollection,
    val flatMenus: FeatureList,
) : MenuScreenState {
    companion object {
        /** No menus loaded yet. */
        val Empty = PixHomeMenus(FeatureCollection(emptyList()), FeatureList(emptyList()))
    }
}
