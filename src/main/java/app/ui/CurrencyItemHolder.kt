/*
 * Binds one currency row: name and symbol texts, image loading through the adapter's presenter,
 * selection state and tap forwarding to the adapter.
 */
package app.ui

internal class CurrencyItemHolder(
    private val adapter: CurrencyAdapter,
    private val binding: PlayerHeaderBinding
) : AssetListViewHolder(binding.root) {
    override fun bind(item: ListItem) {
        // Binding any item other than a CurrencyItemWrapper throws ClassCastException here.
        val itemWrapper = item as CurrencyItemWrapper

        with(binding) {
            subtitle.text = itemWrapper.asset.getName()
            title.text = itemWrapper.asset.getSymbol()
            adapter.presenter.loadImage(itemWrapper.asset.getId(), image)
            root.isSelected = itemWrapper.asset == adapter.selectedAsset
            root.setOnClickListener {
                adapter.onAssetClick(itemWrapper.asset)
            }
        }
    }
}
