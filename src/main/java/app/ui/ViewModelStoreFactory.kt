/*
 * Deprecated overloads that wrap owners in a StoreOwnerHolder. The Any overload casts its
 * argument: a value that is not a ViewModelStoreOwner throws ClassCastException, while a missing
 * SavedStateRegistryOwner becomes null.
 */
package app.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

object ViewModelStoreFactory {

    @Deprecated(message = "Replaced by ViewModelStoreOwner")
    fun create(owner: Any): StoreOwnerHolder {
        return StoreOwnerHolder(owner as ViewModelStoreOwner, owner as? SavedStateRegistryOwner)
    }

    @Deprecated(message = "Replaced by ViewModelStoreOwner")
    fun create(viewModelStoreOwner: ViewModelStoreOwner): StoreOwnerHolder {
        return StoreOwnerHolder(viewModelStoreOwner)
    }

    @Deprecated(message = "Replaced by ViewModelStoreOwner")
    fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner? = null
    ): StoreOwnerHolder {
        return StoreOwnerHolder(viewModelStoreOwner, savedStateRegistryOwner)
    }
}
