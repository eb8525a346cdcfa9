/*
 * Converts OptionGroup3 to FilterOptionGroup, mapping each option via TransactionMapper.
 */
package app.ui

class ItemListMapper(private val transactionMapper: TransactionMapper) : Converter3<OptionGroup3, FilterOptionGroup> {
    override fun convert(from: OptionGroup3): FilterOptionGroup {
        // A null id takes a StringTable default; null options become an empty list.
        return FilterOptionGroup(id = from.id ?: StringTable.decodeString(972), options = from.options?.map { opt ->
            transactionMapper.convert(opt)
        } ?: emptyList())
    }
}
