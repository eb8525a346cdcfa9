package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import kotlin.LazyThreadSafetyMode

@Deprecated("Use ComponentActivity.viewModel() with extras: CreationExtras")
inline fun <reified T : ViewModel> ComponentActivity.stateViewModel(
    qualifier: Qualifier? = null,
    noinline state: BundleProvider = bundleProvider,
    noinline parameters: ParametersProvider? = null
): Lazy<T> {
    // Resolution waits until first access; NONE mode means access must stay on one thread.
    return lazy(LazyThreadSafetyMode.NONE) {
        get(
            T::class,
            viewModelStore,
            extras = createCreationExtras(state(), this) ?: defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = resolveScope(),
            parameters = parameters
        )
    }
}

/**
 * Each call resolves at once and reads state() anew on every call.
 */
@Deprecated("Use ComponentActivity.getViewModel() with extras: CreationExtras")
inline fun <reified T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    state: BundleProvider = bundleProvider,
    noinline parameters: ParametersProvider? = null
): T {
    // Default creation extras are used when none can be built from the state bundle.
    return get(
        T::class,
        viewModelStore,
        extras = createCreationExtras(state(), this) ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = resolveScope(),
        parameters = parameters
    )
}
