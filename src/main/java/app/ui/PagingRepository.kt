package app.ui

import androidx.paging.PagingData
import br.com.evlavan.model.wallet.AlertDataResponse
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.ItemResponse
import kotlinx.coroutines.flow.Flow

/** The price alerts of a pair, one page or paged with each alert's ticker (implemented by [WalletAlertRepository]). */
interface PagingRepository {
    suspend fun getAlerts(
        prefixTk: String?,
        currency: String?,
        page: String?,
        pageSize: Int,
        limit: Int
    ): Flow<AlertResponse<AlertDataResponse>>

    fun getAlertPages(
        prefixTk: String?,
        currency: String?,
        page: String?
    ): Flow<PagingData<Pair<ItemResponse, MarketTicker?>>>
}
