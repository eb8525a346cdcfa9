package app.ui

import androidx.paging.PagingData
import br.com.evlavan.deposit.domain.entity.DepositItem
import kotlinx.coroutines.flow.Flow

interface DepositListSource {

    /**
     * Returns a flow of paging snapshots; page and perPage may be null.
     */
    fun loadDeposits(page: Int?, perPage: Int?) : Flow<PagingData<DepositItem>>
}
