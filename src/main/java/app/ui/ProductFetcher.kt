/*
 * Contract for suspending trade lookup by type, sort and search term.
 */
package app.ui

interface ProductFetcher {
    suspend fun fetchTrades(productType: String, sortField: String, sortOrder: String, searchTerm: String): List<DataPoint>
}
