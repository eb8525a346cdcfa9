/*
 * Three-method listener reporting a clear, a chosen In1888Address, or a dismissal.
 */
package app.ui

import br.com.evlavan.model.address.In1888Address

interface AddressCallbacks {
    fun onClear()

    fun onAddressSelected(address: In1888Address)

    fun onDismiss()
}
