package app.ui

/**
 * Passes every argument through in order; the three trailing optionals default to null so callers
 * can omit them.
 */
suspend fun fetchWithDefaults(
    marketplaceApi: MarketplaceApi,
    first: String,
    second: String,
    third: String,
    page: Int,
    pageSize: Int,
    sortField: String,
    sortOrder: String,
    flag: Boolean? = null,
    extraFirst: String? = null,
    extraSecond: String? = null,
) = marketplaceApi.fetchLoggedProducts(
    first,
    second,
    third,
    page,
    pageSize,
    sortField,
    sortOrder,
    flag,
    extraFirst,
    extraSecond
)

/**
 * Only optional defaults to null; flag is nullable but must still be passed.
 */
suspend fun fetchPageWithDefaults(
    marketplaceApi: MarketplaceApi,
    first: String,
    page: Int,
    pageSize: Int,
    second: String,
    third: String,
    flag: Boolean?,
    extra: String,
    optional: String? = null,
) = marketplaceApi.fetchUnloggedProducts(
    first,
    page,
    pageSize,
    second,
    third,
    flag,
    extra,
    optional
)
