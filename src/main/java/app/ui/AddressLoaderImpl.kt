/*
 * Loads an address for the payload and reports the start, any failure and each result to the
 * presenter.
 */
package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class AddressLoaderImpl(
    private val repository : In1888Service
) : MessageSender {
    override suspend fun send(presenter: AddressCallbacks, payload: String) {
        repository
            .getAddress(payload)
            .onStart { presenter.onDismiss() }
            .catch { presenter.onClear() }
            .collect(AddressCollector(presenter))
    }
}
