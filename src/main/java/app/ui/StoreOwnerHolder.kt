/*
 * Pairs a ViewModelStoreOwner with an optional SavedStateRegistryOwner defaulting to null; use
 * triggers a deprecation warning.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

@Deprecated(level = DeprecationLevel.WARNING, message = "Replaced by ViewModelStoreOwner")
class StoreOwnerHolder(val storeOwner: ViewModelStoreOwner, val stateRegistry: SavedStateRegistryOwner? = null) {
    companion object
}
