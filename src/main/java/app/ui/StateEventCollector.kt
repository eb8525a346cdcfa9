/*
 * Turns each flow event into view-model updates: errors and loading post messages, and a
 * blockchain list stores its items, selects the first entry's type name and posts that entry's
 * network settings; other events are ignored.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class StateEventCollector<T : NotificationBase> constructor(private val viewModel: WalletInViewModel3
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        return handleEvent(value)
    }

    suspend fun handleEvent(hb: NotificationBase) {
        when (hb) {
            is ExceptionResult -> viewModel.messageLiveData.postValue(WalletInNetworkError(hb.exception))
            is BlockchainListLoading -> viewModel.messageLiveData.postValue(WalletInNetworksEmpty)
            is BlockchainList -> {
                val blockchainList = hb
                // first() throws NoSuchElementException on an empty list, before items or the
                // selection change.
                val asset = blockchainList.blockchains.first()
                viewModel.items = blockchainList.blockchains
                viewModel.selectedName = asset.complement.type.nameValue
                viewModel.messageLiveData.postValue(
                    NetworkConfig(
                        asset.network,
                        asset.networkName,
                        asset.minDeposit,
                        asset.confirmations,
                        asset.symbol
                    )
                )
            }
        }
    }
}
