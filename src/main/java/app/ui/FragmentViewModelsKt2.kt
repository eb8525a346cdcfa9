package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder

/**
 * Lazily resolves a [ViewModel] of type [T] from the store of [owner].
 *
 * @param qualifier Koin Qualifier
 * @param state Bundle turned into the creation extras
 * @param owner Provider of the store owner
 * @param parameters Dynamic values for ViewModel creation
 */
@Deprecated(
    "Use Fragment.viewModel() with extras: CreationExtras"
)
/**
 * Nothing is resolved until the delegate is first read. NONE adds no locking, so read it from one
 * thread only.
 */
inline fun <reified T : ViewModel> Fragment.stateViewModel(
    qualifier: Named? = null,
    noinline state: () -> Bundle = BundleProviders.bundleProvider(),
    noinline owner: () -> ViewModelStoreOwner = { this },
    noinline parameters: (() -> ParametersHolder)? = null,
) = lazy(LazyThreadSafetyMode.NONE) {
    obtainViewModel(
        T::class,
        owner().viewModelStore,
        extras = CreationExtrasFactory.createCreationExtras(state(), this) ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = getScope(),
        parameters = parameters
    )
}

/**
 * Resolves a [ViewModel] of type [T] from the store of [owner].
 *
 * @param qualifier Koin Qualifier
 * @param state Bundle turned into the creation extras
 * @param owner Provider of the store owner
 * @param parameters Dynamic values for ViewModel creation
 */
@Deprecated(
    "Use Fragment.getViewModel() with extras: CreationExtras"
)
inline fun <reified T : ViewModel> Fragment.getStateViewModel(
    qualifier: Named? = null,
    noinline state: () -> Bundle = BundleProviders.bundleProvider(),
    noinline owner: () -> ViewModelStoreOwner = { this },
    noinline parameters: (() -> ParametersHolder)? = null,
): T = obtainViewModel(
    T::class,
    owner().viewModelStore,
    extras = CreationExtrasFactory.createCreationExtras(state(), this) ?: defaultViewModelCreationExtras,
    qualifier = qualifier,
    scope = getScope(),
    parameters = parameters
)
