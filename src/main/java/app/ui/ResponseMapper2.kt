package app.ui

private fun toModel(item: SortOption): Attribute2 {
    return Attribute2(
        item.title,
        item.value,
        item.isDefault,
        SortOrderParser.parse(item.orderDefault)
    )
}

/**
 * The result is null when no group matches sortId; only the first match is used.
 */
fun findByKey(list: List<SortGroup>, sortId: String?): List<Attribute2>? =
    list.firstOrNull { it.sortId == sortId }?.sortItems?.map { toModel(it) }
