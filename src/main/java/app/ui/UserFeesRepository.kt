/*
 * Turns a fee-rate lookup into a Flow of Resource states: loading first, then either success with
 * the fee quantity and its priced total, or a network error. Rates are fetched per quote symbol
 * and then looked up by base symbol, all on Dispatchers.IO.
 */
package app.ui

import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class UserFeesRepository(
    private val api: UserApi2
) : FeeSource {
    override fun observeFees(
        ignoreCache: Boolean,
        baseSymbol: String,
        quoteSymbol: String,
        amount: BigDecimal,
        price: BigDecimal
    ): Flow<Resource<Pair<BigDecimal, BigDecimal>>> = flow {
        val response = api.fetchFees(quoteSymbol)
        val rates = response?.responseData?.rates

        // A null response, a missing rates map or an absent base symbol each emit networkError
        // with no cause.
        if (rates != null && rates.containsKey(baseSymbol)) {
            // Emits the fee in units (amount * taker rate) and its value at the given price
            val feePercent = BigDecimal(rates[baseSymbol]?.taker ?: HiddenStrings.decodeString(45821))
            // For example, amount 2 with a taker rate of 0.001 and a price of 50 gives feeQty
            // 0.002 and feeTotal 0.1.
            val feeQty = amount * feePercent
            val feeTotal = price * feeQty
            emit(Resource.success(feeQty to feeTotal))
        } else {
            emit(Resource.networkError<Pair<BigDecimal, BigDecimal>>())
        }
    }
        .onStart { emit(Resource.loading()) }
        .catch {
            // Any upstream exception, including a taker string that BigDecimal cannot parse,
            // becomes a networkError that carries the throwable.
            emit(Resource.networkError(it))
        }
        .flowOn(Dispatchers.IO)
}
