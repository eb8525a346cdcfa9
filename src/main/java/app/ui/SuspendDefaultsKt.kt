/*
 * Gives Kotlin default arguments to the logged and unlogged marketplace product queries and passes
 * every argument on unchanged.
 */
package app.ui

/**
 * favorite, searchTerm and symbol default to null. The auth key and MAC go first.
 */
suspend fun fetchWithDefaults(
    marketplaceApi: MarketplaceApi,
    authKey: String,
    authMac: String,
    type: String?,
    limit: Int,
    offset: Int,
    sort: String?,
    order: String?,
    favorite: Boolean? = null,
    searchTerm: String? = null,
    symbol: String? = null,
) = marketplaceApi.fetchLoggedProducts(
    authKey,
    authMac,
    type,
    limit,
    offset,
    sort,
    order,
    favorite,
    searchTerm,
    symbol
)

/**
 * Only symbol has a default here. favorite and searchTerm must be passed, even if null.
 */
suspend fun fetchPageWithDefaults(
    marketplaceApi: MarketplaceApi,
    type: String?,
    limit: Int,
    offset: Int,
    sort: String?,
    order: String?,
    favorite: Boolean?,
    searchTerm: String?,
    symbol: String? = null,
) = marketplaceApi.fetchUnloggedProducts(
    type,
    limit,
    offset,
    sort,
    order,
    favorite,
    searchTerm,
    symbol
)
