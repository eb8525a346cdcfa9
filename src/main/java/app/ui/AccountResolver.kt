package app.ui

/**
 * Loads one page of the fixed-income products in the given order.
 */
interface AccountResolver {
    suspend fun resolve(page: SortOrder, pageSize: SortKey): CallResult<String, ProductList>
}
