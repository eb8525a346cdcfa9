/*
 * Collects BlockchainNetworkEvent values from a flow and turns each one into a message posted to
 * the view model's messageLiveData. An error event carries its exception, OptionalSingleton
 * becomes an empty-networks message, and a payload event is copied field by field into
 * NetworkConfig. Any other event is dropped.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter<T> internal constructor(
    private val viewModel: WalletInViewModel3
) : FlowCollector<BlockchainNetworkEvent> {
    override suspend fun emit(value: BlockchainNetworkEvent) {
        handleState(value)
    }

    suspend fun handleState(event: BlockchainNetworkEvent) {
        // postValue can be called off the main thread, but if several values are posted before the
        // main thread runs, only the last one reaches observers.
        when (event) {
            is ErrorEvent -> viewModel.messageLiveData.postValue(
                WalletInNetworkError(
                    event.exception
                )
            )

            OptionalSingleton -> viewModel.messageLiveData.postValue(
                WalletInNetworksEmpty
            )

            is PayloadEvent -> viewModel.messageLiveData.postValue(
                NetworkConfig(
                    event.payload.network,
                    event.payload.networkName,
                    event.payload.minDeposit,
                    event.payload.confirmations,
                    event.payload.symbol,
                )
            )

            else -> { }
        }
    }
}
