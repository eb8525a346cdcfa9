package app.ui

import br.com.evlavan.model.address.In1888Address

/** Result of the zip-code lookup: the address found for the zip code, to fill the form with. */
data class AddressSelectedEvent(val address: In1888Address) : PrivateCtorBase()
