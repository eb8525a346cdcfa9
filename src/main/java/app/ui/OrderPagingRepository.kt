/*
 * Exposes orders as a paged stream and a refresh signal that runs a remote action on the IO
 * dispatcher, then emits once. Each read of either property builds a new Pager or flow, so two
 * reads give two separate pipelines.
 */
package app.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.evlavan.wallet.pro.model.OrderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderPagingRepository(
    private val remoteSource: SuspendableAction,
    private val pagingConfig: OrdersPagingSource,
    private val pagingSourceFactory: () -> OrdersPagingSource,
) : OrderFeed {

    override val orderItems: Flow<PagingData<OrderItem>> get() = Pager(
        config = PagingConfig(pageSize = pagingConfig.pageSize()),
        pagingSourceFactory = pagingSourceFactory,
    ).flow

    override val refreshSignal: Flow<Unit> get() = flow {
        // Emission happens only after runAction returns; if it throws, the flow fails without
        // emitting.
        remoteSource.runAction()
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}
