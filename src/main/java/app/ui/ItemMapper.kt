package app.ui

class ItemMapper : Converter3<FilterOption2, FilterSummary> {

    companion object {
        const val ZERO = 0
    }

    /**
     * This is a field-for-field copy; hasFiltersOptions becomes hasOptions.
     */
    override fun convert(input: FilterOption2): FilterSummary {
        return FilterSummary(
            hasOptions = input.hasFiltersOptions,
            id = input.id,
            name = input.name
        )
    }
}
