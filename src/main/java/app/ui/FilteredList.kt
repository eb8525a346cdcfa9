/*
 * Wraps blockchain networks and narrows them by optional symbol and network, failing with the
 * filters that matched nothing; filterFirst takes the first match of filter.
 */
package app.ui

import br.com.evlavan.walletinout.domain.blockchainconfig.NoElementsForFilteredFieldsException

@JvmInline
value class FilteredList(val items: List<BlockchainNetwork>) {

    /**
     * Fails when filters were given and nothing matched, or when no filters were given and the list is empty.
     */
    fun filterFirst(symbol: String? = null, network: String? = null): CallResult<NoElementsForFilteredFieldsException, BlockchainNetwork> {
        // With no filters and no items, filter would succeed on an empty list and first() would
        // throw, so this case fails before filtering.
        if (items.isEmpty() && symbol.isNullOrBlank() && network.isNullOrBlank()) {
            return CallResult.failure(NoElementsForFilteredFieldsException(mutableMapOf<String, String>()))
        }
        return filter(symbol, network).mapSuccess { it.items.first() }
    }

    fun filter(symbol: String? = null, network: String? = null): CallResult<NoElementsForFilteredFieldsException, FilteredList> {
        val givenFilters = mutableMapOf<String, String>()
        // Blank values count as no filter; each given one is stored under its key for the
        // exception.
        var at = if (symbol.isNullOrBlank()) null else symbol.also { givenFilters[StringTable.decodeString(54603)] = symbol }
        var lt = if (network.isNullOrBlank()) null else network.also { givenFilters[StringTable.decodeString(54604)] = network }
        if (givenFilters.isNotEmpty()) {
            val filteredList = items.filter {
                // A null filter accepts every item, e.g. a symbol given with a blank network
                // matches on symbol alone.
                at?.equals(it.symbol) ?: true && lt?.equals(it.network) ?: true
            }
            if (filteredList.isEmpty()) {
                return CallResult.failure(NoElementsForFilteredFieldsException(givenFilters))
            } else {
                return CallResult.success(FilteredList(filteredList))
            }
        } else {
            return CallResult.success(FilteredList(items))
        }
    }
}
