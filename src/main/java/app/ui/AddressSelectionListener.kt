/*
 * Forwards the address picker's callbacks to the view model as posted result events, and records
 * the chosen address's city in the view model's places collection.
 */
package app.ui

import br.com.evlavan.model.address.In1888Address

/**
 * Callbacks for the address selection UI.
 */
class AddressSelectionListener internal constructor(
    private val viewModel: AddressFormViewModel
) : AddressCallbacks {
    override fun onClear() {
        viewModel.resultEvents.postValue(HideAddressProgressEvent)
    }

    override fun onDismiss() {
        viewModel.resultEvents.postValue(ShowAddressProgressEvent)
    }

    override fun onAddressSelected(address: In1888Address) {
        // Only a non-null city is added; the selection event is posted either way.
        address.city?.let { viewModel.places.add(it) }
        viewModel.resultEvents.postValue(AddressSelectedEvent(address))
    }
}
