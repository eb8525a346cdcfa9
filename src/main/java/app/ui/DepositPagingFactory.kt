package app.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import br.com.evlavan.deposit.domain.entity.DepositItem

class DepositPagingFactory(
    private val repository: DepositListSource
) : DepositRepository {

    /**
     * A null status passes straight to the pager; upstream work runs on AppDispatchers.IO.
     */
    override fun pagedDeposits(status: Int?): Flow<PagingData<DepositItem>> =
        PagingDefaults.fetchPage(repository, status).flowOn(AppDispatchers.IO)
}
