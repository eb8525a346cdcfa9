/*
 * Exposes paged deposit history as a Flow. Each loadDeposits call builds a new Pager, and its
 * factory creates a DepositHistoryPagingSource over the repository and the given page.
 */
package app.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import br.com.evlavan.deposit.domain.entity.DepositItem

class DepositPager(
    private val dataSource: DepositHistoryRepository,
) : DepositListSource {

    override fun loadDeposits(
        page: Int?,
        symbol: Int?,
    ): Flow<PagingData<DepositItem>> {
        return pager(
            page = page,
            symbol = symbol,
        ).flow
    }

    private fun pager(
        page: Int?,
        symbol: Int?,
    ): Pager<Int, DepositItem> =
        Pager(
            config = PagingConfig(
                pageSize = 7,
                initialLoadSize = 7,
            ),
            initialKey = null,
            pagingSourceFactory = {
                DepositHistoryPagingSource(dataSource, page)
            },
        )
}
