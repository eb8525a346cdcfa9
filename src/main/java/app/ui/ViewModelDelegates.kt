@file:JvmName("ViewModelDelegates")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Lazily resolves a view model of type [T] for the activity on first access. */
inline fun <reified T : ViewModel> lazyViewModel(
    activity: ComponentActivity,
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // This lazy is not synchronized, so the first access must come from a single thread.
    viewModel<T>(activity, qualifier, extrasProducer, parameters)
}

/** Resolves a view model of type [T] from the activity's view model store and scope. */
inline fun <reified T : ViewModel> viewModel(
    activity: ComponentActivity,
    qualifier: Qualifier? = null,
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): T {
    // The activity's view model store, so instances survive configuration changes.
    val factoryPromise = activity.viewModelStore
    // Caller extras replace the activity defaults entirely; the two are not merged.
    val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    val scope = ScopeResolver.scopeOf(activity)
    return resolveViewModel(
        T::class,
        factoryPromise,
        extras = extras,
        qualifier = qualifier,
        scope = scope,
        parameters = parameters
    ) as T
}
