/*
 * Two inline composable helpers resolve a ViewModel of the reified type T through
 * ViewModelHelper.obtainViewModel. They fill their defaults from the current composition: the
 * local ViewModelStoreOwner, that owner's creation extras and the current scope. Both helpers have
 * the same signature and body and differ only in the string-table id used for the missing-owner
 * error.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder

// --- Helpers ---

/**
 * Utility functions for obtaining ViewModels in Compose.
 */
object ViewModelHelper2 {
    /**
     * When the composition provides no ViewModelStoreOwner, the owner default calls error and
     * throws IllegalStateException. The extras default is built from that same owner, so owner
     * must be evaluated first.
     */
    @Composable
    inline fun <reified T : ViewModel> obtainViewModelGrouped(
        qualifier: Named? = null,
        owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error(StringTable.decodeString(27641)),
        key: String? = null,
        extras: CreationExtras = currentCreationExtras(owner),
        scope: Scope = currentScope(),
        noinline parameters: (() -> ParametersHolder)? = null
    ): T {
        val vm = ViewModelHelper.obtainViewModel(
            viewModel = T::class,
            viewModelStore = owner.viewModelStore,
            key = key,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
        // T is reified, so this cast is checked against T's class at runtime.
        return vm as T
    }

    @Composable
    inline fun <reified T: ViewModel> obtainViewModel(
        qualifier: Named? = null,
        owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error(StringTable.decodeString(27645)),
        key: String? = null,
        extras: CreationExtras = currentCreationExtras(owner),
        scope: Scope = currentScope(),
        noinline parameters: (() -> ParametersHolder)? = null
    ): T {
        val vm = ViewModelHelper.obtainViewModel(
            viewModel = T::class,
            viewModelStore = owner.viewModelStore,
            key = key,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
        return vm as T
    }
}
