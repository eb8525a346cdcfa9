/*
 * Resolves ViewModels through Koin. obtainViewModel builds a KoinViewModelFactory and fetches the
 * instance from a ViewModelProvider over the given store and extras. viewModelLazy defers that
 * whole lookup until first access.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun <T : ViewModel> obtainViewModel(
    clazz: KClass<T>,
    storeOwner: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null
): T {

    // Unchecked cast, because the provider's lookups need a Class rather than a KClass.
    val viewModelClass = clazz.java as Class<T>
    val viewModelFactory: ViewModelProvider.Factory =
        KoinViewModelFactory(clazz, scope, qualifier, parameters)

    val viewModelProvider = ViewModelProvider(
        storeOwner,
        viewModelFactory,
        extras
    )
    // The store key is picked in order. A qualifier gives its value plus a decoded separator and
    // the key, or another decoded suffix when key is null. Otherwise the key is used alone, or
    // else the provider's default class-based key. Equal keys in one store return the cached
    // instance.
    return if (qualifier != null) {
        viewModelProvider[qualifier.value + (key?.let { HiddenStrings.decodeString(31423) + it }
            ?: HiddenStrings.decodeString(31424)), viewModelClass]
    } else if (key != null) {
        viewModelProvider[key, viewModelClass]
    } else {
        viewModelProvider[viewModelClass]
    }
}

fun <T : ViewModel> viewModelLazy(
    vmClass: KClass<T>,
    viewModelStore: () -> ViewModelStore,
    key: String? = null,
    extras: () -> CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null
): Lazy<T> {


    // NONE mode skips synchronization, so the first access should happen on one thread. The store
    // and extras lambdas run at that first access, not when the Lazy is created.
    return lazy(LazyThreadSafetyMode.NONE) {
        val vmStore = viewModelStore()

        val creationExtras = extras()

        obtainViewModel(vmClass, vmStore, key, creationExtras, qualifier, scope, parameters)
    }
}
