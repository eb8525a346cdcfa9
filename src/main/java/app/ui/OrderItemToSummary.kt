package app.ui

import br.com.evlavan.wallet.pro.model.OrderItem

/**
 * Converte o modelo de item de lista de ordens para nosso modelo de UI das ordens
 */
suspend fun orderItemToSummary(item: OrderItem): OrderSummary {
    // Delegates entirely to OrderSummaryMapper; callers must be inside a coroutine.
    return OrderSummaryMapper.map(item)
}
