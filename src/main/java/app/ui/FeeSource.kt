package app.ui

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/** The fee of an order: its quantity and its value at the given price. */
interface FeeSource {
    fun observeFees(
        ignoreCache: Boolean,
        baseSymbol: String,
        quoteSymbol: String,
        amount: BigDecimal,
        price: BigDecimal
    ): Flow<Resource<Pair<BigDecimal, BigDecimal>>>
}

typealias OrderRequestRepo = FeeSource
