/*
 * Two extensions resolve a ViewModel of the reified type T from the activity's viewModelStore
 * through obtainViewModel, passing the qualifier, the parameters and a scope from ScopeResolver.
 * CreationExtras are built from the bundle that state returns, and the activity's
 * defaultViewModelCreationExtras are used when createCreationExtras gives null. stateViewModel
 * defers all of this until its Lazy is first read, while getViewModel resolves at call time.
 */
package app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Deprecated("Use ComponentActivity.viewModel() with extras: CreationExtras")
inline fun <reified T : ViewModel> ComponentActivity.stateViewModel(
    qualifier: Qualifier? = null,
    noinline state: () -> Bundle = BundleProviders.bundleProvider(),
    noinline parameters: ParametersDefinition? = null
): Lazy<T> {
    // NONE adds no locking, so the first read must not race across threads, and state() is only
    // invoked at that first read.
    return lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(
            T::class,
            viewModelStore,
            extras = CreationExtrasFactory.createCreationExtras(state(), this) ?: defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = ScopeResolver.resolveScope(this),
            parameters = parameters
        )
    }
}

@Deprecated("Use ComponentActivity.getViewModel() with extras: CreationExtras")
inline fun <reified T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier? = null,
    state: () -> Bundle = BundleProviders.bundleProvider(),
    noinline parameters: ParametersDefinition? = null
): T {
    return obtainViewModel(
        T::class,
        viewModelStore,
        extras = CreationExtrasFactory.createCreationExtras(state(), this) ?: defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = ScopeResolver.resolveScope(this),
        parameters = parameters
    )
}
