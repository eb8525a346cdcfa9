package app.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Cold flow: each collector reruns the remote action on the IO dispatcher and gets one Unit only
 * after it returns.
 */
class OrderPagingRepository(
    private val remoteSource: SuspendableAction,
    private val pagingConfig: OrdersPagingSource,
) : OrderFeed {

    override fun orderItems(): Flow<PagingData<OrderItem>> = Pager(
        config = PagingConfig(pageSize = pagingConfig.pageSize),
        pagingSourceFactory = { pagingConfig },
    ).flow

    override fun refreshSignal(): Flow<Unit> = flow {
        remoteSource.runAction()
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}
