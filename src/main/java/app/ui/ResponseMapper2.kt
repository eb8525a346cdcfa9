/*
 * Finds the first sort group with a matching sortId and maps its items to AssetSortOption values,
 * parsing each item's orderDefault.
 */
package app.ui

private fun toModel(item: SortOption): AssetSortOption {
    return AssetSortOption(
        item.title,
        item.value,
        item.isDefault,
        SortOrderParser.parse(item.orderDefault)
    )
}

/**
 * Returns null when no group matches or when the group's items are null. A null sortId matches
 * only a group whose sortId is null.
 */
fun findByKey(list: List<SortGroup>, sortId: String?): List<AssetSortOption>? =
    list.firstOrNull { it.sortId == sortId }?.sortItems?.map { toModel(it) }
