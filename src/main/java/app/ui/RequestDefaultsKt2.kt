/*
 * Lets callers invoke MarketRepository.fetch with only a page, passing null for each optional
 * argument they omit, in fetch's positional order.
 */
package app.ui

/**
 * Calls [MarketRepository.fetch] with every optional argument defaulting to null.
 */
suspend fun MarketRepository.fetchWithDefaults(
    page: Int,
    limit: Int? = null,
    offset: Int? = null,
    sort: String? = null,
    order: String? = null,
    status: Int? = null,
    boxType: String? = null,
    premium: Boolean? = null,
    exchange: Int? = null,
): PagedResponse<BoxListVO> {
    return fetch(page, limit, offset, sort, order, status, boxType, premium, exchange)
}
