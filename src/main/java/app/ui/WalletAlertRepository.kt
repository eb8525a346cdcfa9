/*
 * A paging repository backed by an alert service. getAlerts returns a single listing request as a
 * flow. getAlertPages wraps the alert pager's flow, together with this repository, in a MappedFlow
 * that yields item and ticker pairs. detailApi is internal so that PairItemMapper can fetch
 * tickers through its owner.
 */
package app.ui

import androidx.paging.PagingData
import br.com.evlavan.model.wallet.AlertDataResponse
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.ItemResponse
import kotlinx.coroutines.flow.Flow

class WalletAlertRepository(
    private val alertApi: AlertService,
    internal val detailApi: BalanceApi
) : PagingRepository {

    override suspend fun getAlerts(
        prefixTk: String?,
        currency: String?,
        page: String?,
        pageSize: Int,
        limit: Int
    ): Flow<AlertResponse<AlertDataResponse>> {
        // Every argument passes through unchanged and in order; no filtering or paging happens
        // here.
        return alertApi.listAlerts(
            prefixTk,
            currency,
            page,
            pageSize,
            limit
        )
    }

    override fun getAlertPages(
        prefixTk: String?,
        currency: String?,
        page: String?
    ): Flow<PagingData<Pair<ItemResponse, MarketTicker?>>> {
        val rawFlow = alertApi.createAlertPager(
            prefixTk,
            currency,
            page
        ).flow

        // MappedFlow receives this repository, the same owner type that PairItemMapper takes in
        // order to reach detailApi.
        return MappedFlow(rawFlow, this)
    }
}
