/*
 * Gives deposit items as a paged Flow, starting from an optional page number.
 */
package app.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import br.com.evlavan.deposit.domain.entity.DepositItem

interface DepositRepository {
    fun pagedDeposits(page: Int?): Flow<PagingData<DepositItem>>
}
