/*
 * Keeps a negotiation type that starts at ORDER_BOOK and mirrors it to observers as a one-shot
 * state, with HiddenState posted at creation.
 */
package app.ui

import app.ui.NonInstantiableBase.HiddenState
import app.ui.NonInstantiableBase.VisibleState
import br.com.evlavan.wallet.pro.model.NegotiationType

internal class NegotiationViewModel : BaseViewModel() {

    private var negotiationType = NegotiationType.ORDER_BOOK

    val state =
        SingleEventLiveData<NonInstantiableBase?>()

    init {
        state.postValue(HiddenState)
    }

    /**
     * Flips the type on each call: ORDER_BOOK becomes TRADES and posts VisibleState, and TRADES
     * goes back to ORDER_BOOK and posts HiddenState.
     */
    fun toggleNegotiationType() {
        if (negotiationType == NegotiationType.ORDER_BOOK) {
            negotiationType = NegotiationType.TRADES
            state.postValue(VisibleState)
        } else {
            negotiationType = NegotiationType.ORDER_BOOK
            state.postValue(HiddenState)
        }
    }
}
