/*
 * Maps a CategoryResponse to a FilterSummary through the Converter3 contract, passing
 * hasFiltersOptions, id and name across with no checks or defaults.
 */
package app.ui

class ItemMapper : Converter3<CategoryResponse, FilterSummary> {

    companion object {
        const val ZERO = 0
    }

    /**
     * This is a field-for-field copy.
     */
    override fun convert(input: CategoryResponse): FilterSummary {
        return FilterSummary(
            hasFiltersOptions = input.hasFiltersOptions,
            id = input.id,
            name = input.name
        )
    }
}
