/*
 * Turns a SettingItem into a SearchableItem, using its name as the title and its value as the
 * subtitle.
 */
package app.ui

class TransactionMapper(private val imageMapper: IconAssetsMapper) : Converter3<SettingItem, SearchableItem> {

    companion object {
        const val ZERO = 0
    }

    override fun convert(input: SettingItem): SearchableItem {
        // IconAssetsMapper runs only when image is non-null; a null image gives a null item.
        return SearchableItem(
            item = input.image?.let { imageMapper.convert(it) },
            title = input.name,
            subtitle = input.value
        )
    }
}
