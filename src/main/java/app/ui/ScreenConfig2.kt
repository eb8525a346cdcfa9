package app.ui

/** The home Pix menus: the list entries and the shortcut entries. */
data class ScreenConfig2(
    val normalMenus: FeatureCollection,
    val flatMenus: FeatureList,
) : MenuScreenState {
    companion object {
        /** No menus loaded yet. */
        val Empty = ScreenConfig2(FeatureCollection(emptyList()), FeatureList(emptyList()))
    }
}
