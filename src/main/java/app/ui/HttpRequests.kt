/*
 * Adds two PagingRepository extensions that give optional filters default values and forward them
 * unchanged to the repository. The suspend one returns a flow of alert responses for one explicit
 * page; the other returns a flow of paged item and ticker pairs.
 */
package app.ui

import androidx.paging.PagingData
import br.com.evlavan.model.wallet.AlertDataResponse
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.ItemResponse
import kotlinx.coroutines.flow.Flow

suspend fun PagingRepository.fetchWithDefaults(
    sortBy: String? = null,
    zipCode: String? = null,
    city: String? = null,
    number: Int = 0,
    size: Int = 100
): Flow<AlertResponse<AlertDataResponse>> {
    // Arguments are passed by position, so callers that omit paging get page number 0 and size
    // 100.
    return getAlerts(
        sortBy,
        zipCode,
        city,
        number,
        size
    )
}

/**
 * The Flow variant passes only the filters; getAlertPages gets no page or size.
 */
fun PagingRepository.fetchWithDefaults(
    sortBy: String? = null,
    zipCode: String? = null,
    city: String? = null,
): Flow<PagingData<Pair<ItemResponse, MarketTicker?>>> {
    // Paging position and page size are left to getAlertPages itself.
    return getAlertPages(
        sortBy,
        zipCode,
        city
    )
}
