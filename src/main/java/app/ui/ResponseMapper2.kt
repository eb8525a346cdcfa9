package app.ui

private fun toModel(item: FilterOption): Attribute2 {
    return Attribute2(
        item.getTitle(),
        item.getValue(),
        item.isDefault(),
        SortDirection.fromOrderDefault(item.getOrderDefault())
    )
}

/**
 * The result is null when no group matches sortId; only the first match is used.
 */
fun findByKey(list: List<SortGroup>, sortId: String?): List<Attribute2>? =
    list.firstOrNull { it.getSortId() == sortId }?.getSortItems()?.map { toModel(it) }
