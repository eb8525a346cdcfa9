package app.ui

import br.com.evlavan.model.address.In1888AddressResponse
import kotlinx.coroutines.flow.FlowCollector

/** Hands the address found for a zip code to the form; an answer without one clears the lookup. */
class AddressCollector(private val presenter: AddressCallbacks) : FlowCollector<In1888AddressResponse> {
    override suspend fun emit(value: In1888AddressResponse) {
        value.responseData?.addressData?.let { presenter.onAddressSelected(it) } ?: presenter.onClear()
    }
}
