package app.ui

/**
 * With no arguments, this fetches page 0 with 100 items; number is passed on as page.
 */
suspend fun PagingRepository.fetchWithDefaults(
    sortBy: String? = null,
    zipCode: String? = null,
    city: String? = null,
    number: Int = 0,
    size: Int = 100
): PageResponse<List<HttpRequestLog>> {
    return fetchPage(
        sortBy = sortBy,
        zipCode = zipCode,
        city = city,
        page = number,
        size = size
    )
}

/**
 * The Flow variant passes only the filters; fetchPageFlow gets no page or size.
 */
fun PagingRepository.fetchWithDefaults(
    sortBy: String? = null,
    zipCode: String? = null,
    city: String? = null,
): HttpRequestLogFlow {
    return fetchPageFlow(
        sortBy = sortBy,
        zipCode = zipCode,
        city = city
    )
}
