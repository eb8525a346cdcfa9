package app.ui

import br.com.evlavan.model.order.Order
import br.com.evlavan.model.order.OrderFilterType
import br.com.evlavan.model.order.OrderStatus

/** Contrato de acesso as ordens do usuario por status/filtro. */
interface OrdersRepository {

    /**
     * Suspending call that must run in a coroutine; all three arguments are non-null.
     */
    suspend fun fetchOrders(
        accountId: String,
        status: OrderStatus,
        filter: OrderFilterType
    ): Resource<List<Order>>

}
