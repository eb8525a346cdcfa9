/*
 * Fetches liquidation data for a symbol from LiquidationService2 in two forms. The first is a
 * one-shot suspend call returning a Resource. The second is a Flow that reports loading, then
 * either the wrapped data or an empty state.
 */
package app.ui

import br.com.evlavan.model.liquidation.LiquidationDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class LiquidationRepository
    constructor(private val service: LiquidationService2) : LiquidationApi {
        @Deprecated(message = "Use invokeFlow instead")
        override suspend fun fetchLiquidation(symbol: String): Resource<LiquidationDataResponse> {
            val response = service.liquidate(symbol)
            // A null response and a null responseData both yield networkError; exceptions from
            // service.liquidate are not caught here.
            return response?.responseData
                ?.let { Resource.success(it) }
                ?: Resource.networkError()
        }

        // A typical emission order is LoadingAddressState, then LiquidationWrapper, or
        // LoadingAddressState, then EmptyAddressState when the data is missing.
        override fun liquidationFlow(symbol: String): Flow<AddressState> =
            flow {
                val response = service.liquidate(symbol)

                response?.responseData?.let {
                    emit(LiquidationWrapper(it))
                } ?: run {
                    emit(EmptyAddressState)
                }
            }.onStart {
                emit(LoadingAddressState)
            }.catch {
                // Any exception upstream ends the flow with EmptyAddressState instead of
                // propagating to the collector.
                emit(EmptyAddressState)
            }
    }
