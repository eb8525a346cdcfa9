/*
 * Paging source that loads wallet alert items page by page, starting at page 1. Each load signs
 * the request, calls listAlerts with the page, load size and filters, and unwraps the items. Any
 * exception becomes a LoadResult.Error.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.evlavan.model.wallet.AlertDataResponse
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.ItemResponse

class WalletItemsPagingSource(
    private val walletApi: PriceAlertApi,
    private val appSettings: RequestSigner,
    private val fiatCurrency: String?,
    private val cryptoCurrency: String?,
    private val operationGroup: String?
) : PagingSource<Int, ItemResponse>() {

    /**
     * Every refresh restarts from page 1, whatever the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ItemResponse>): Int? = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemResponse> {
        return try {
            // A null key means the first load, so paging starts at 1.
            val page = params.key ?: 1
            // The signature's name and label are passed as the last two arguments of listAlerts.
            val signature = appSettings.signRequest(
                HiddenStrings.decodeString(41650)
            )

            // The pair is sent only when both currencies are set; for example "USD" and "ETH" give
            // "USDETH", otherwise it is null.
            val pair = if (fiatCurrency != null && cryptoCurrency != null) {
                fiatCurrency + cryptoCurrency
            } else {
                null
            }

            val response = walletApi.listAlerts(
                page,
                params.loadSize,
                cryptoCurrency,
                pair,
                operationGroup,
                signature.name,
                signature.label
            )

            // A response of another type throws here and is caught below as an error result.
            val wrapper = response as AlertResponse
            val data = wrapper.responseData as AlertDataResponse?
            val items = data?.items ?: emptyList()

            // With a load size of 20, a full page of 20 items asks for the next page, while 7
            // items ends paging; prevKey stays null, so pages are only appended.
            val nextPage = if (items.size < params.loadSize) null else page + 1

            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
