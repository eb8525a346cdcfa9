/*
 * Builds ViewModel creation extras from an argument bundle and its owner. It returns null when the
 * bundle has no keys, or when the owner cannot act as a saved-state registry owner.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

object CreationExtrasFactory {
    fun createCreationExtras(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? {
        return if (bundle.keySet()
                .isEmpty()
        ) null else runCatching {
            // The cast to SavedStateRegistryOwner throws when the owner does not implement it, and
            // runCatching then returns null instead of extras with only some keys set.
            MutableCreationExtras().apply {
                set(DEFAULT_ARGS_KEY, bundle)
                set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                set(SAVED_STATE_REGISTRY_OWNER_KEY, owner as SavedStateRegistryOwner)
            }
        }.getOrNull()
    }
}
