package app.ui

import br.com.evlavan.model.address.SaveIn1888UserAddressBody
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** Saves the regulatory address: the form hears onStart before the call, onStop once saved and onError if it fails. */
class Preferences(private val repository: In1888Service) {
    suspend fun saveAddress(presenter: AddressSaveListener, body: SaveIn1888UserAddressBody) {
        repository.saveUserAddress(body)
            .onStart { presenter.onStart() }
            .catch { presenter.onError() }
            .collect { presenter.onStop() }
    }
}
