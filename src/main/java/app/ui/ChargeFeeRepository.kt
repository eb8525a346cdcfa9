/*
 * Loads a charge-fee preview from CryptoTradeService and exposes it as a cold Flow of UI states;
 * each collection makes a fresh service call.
 */
package app.ui

import br.com.evlavan.domain.entity.trade.ChargeFeeResponseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Keeps no state besides the service, so every loadItems call builds an independent flow.
 */
class ChargeFeeRepository(
    private val dataSource: CryptoTradeService
) : ItemSource {

    override fun loadItems(
        coinId: String,
        fiatQuantity: String,
        isBuyOption: Boolean,
        quoteDecimals: Int
    ): Flow<SealedParent> {
        // Emits FeePreviewLoading first, then exactly one result. A non-success call, a thrown error or
        // data of another type all end as Dismissed.
        return flow {
            // Runs on Dispatchers.IO because of the flowOn below; quoteDecimals is not sent here
            // but only copied into the emitted state.
            val result = dataSource.getChargeFee(coinId, fiatQuantity, isBuyOption)
            if (result is SuccessResult) {
                emit(
                    ChargeFeeState(
                        chargeFee = result.data as ChargeFeeResponseEntity,
                        quoteDecimals = quoteDecimals
                    )
                )
            } else {
                emit(Dismissed)
            }
        }
            .onStart { emit(FeePreviewLoading) }
            .catch { emit(Dismissed) }
            .flowOn(Dispatchers.IO)
    }

}
