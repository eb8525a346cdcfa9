/*
 * Supplies order pages to the Paging library, keyed by a page number that starts at 0. Each load
 * signs a request, then fetches one fixed-size slice by offset. Paging only moves forward, because
 * prevKey is always null.
 */
package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.evlavan.wallet.pro.model.OrderItem

class OrdersPagingSource(
    private val api: OrdersApi,
    private val session: RequestSigner
) : PagingSource<Int, OrderItem>() {

    companion object {
        private const val PAGE_SIZE_LIMIT = 7
        private val queryValues = listOf(HiddenStrings.decodeString(41756), HiddenStrings.decodeString(41757))
    }

override fun getRefreshKey(state: PagingState<Int, OrderItem>): Int? =
        0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItem> {
        return try {
            val page = params.key ?: 0
            // Page 3 with a limit of 7 starts at offset 21.
            val offset = page * PAGE_SIZE_LIMIT
            val sig = session.signRequest(HiddenStrings.decodeString(41762))
            val resp = api.fetchOrders(
                sig.name, sig.label, PAGE_SIZE_LIMIT,
                offset, HiddenStrings.decodeString(41763), queryValues.joinToString(HiddenStrings.decodeString(41764))
            )
            // A null list counts as empty, so a short page of, say, 5 items ends paging.
            val items = resp.orderList ?: emptyList()
            // compute nextKey before the LoadResult
            val nextKey = if (items.size < PAGE_SIZE_LIMIT) null else page + 1
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // A failure in signing or fetching becomes an error result.
            LoadResult.Error(e)
        }
    }

    fun pageSize(): Int = PAGE_SIZE_LIMIT
}
