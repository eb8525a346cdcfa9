/*
 * Forwards wallet states from a flow to the view model, after first emitting an event when the
 * selected asset reports a wallet warning.
 */
package app.ui

import br.com.evlavan.model.asset.Warning
import kotlinx.coroutines.flow.FlowCollector

internal class WalletWarningCollector<T : Any>(
    private val viewModel: WalletInViewModel3
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        postWalletState(value as WalletState)
    }

    suspend fun postWalletState(walletState: WalletState) {
        // A null warning sends no event, and tryEmit does not suspend; the state below is posted
        // in either case.
        viewModel.selectedAsset.walletInWarning()?.let { warning: Warning ->
            viewModel.events.tryEmit(
                WalletWarningEvent(
                    title = warning.title.toString(),
                    description = warning.description.toString()
                )
            )
        }

        viewModel.walletLiveData.postValue(walletState)
    }
}
