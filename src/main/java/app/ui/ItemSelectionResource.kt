package app.ui

/** The Resource2 that ItemSelectionResourceFactory builds: available once the callback's item is selectable. */
internal class ItemSelectionResource(private val callback: ItemSelectionCallback) : Resource2 {
    override fun isAvailable(): Boolean = callback.isSelectable()

    override fun onAction() = callback.onItemClick()
}
