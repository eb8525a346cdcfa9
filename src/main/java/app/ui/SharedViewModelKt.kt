/*
 * Koin helpers that resolve a ViewModel from a store owner, which defaults to the fragment's host
 * activity, so fragments in that activity get the same instance. sharedViewModel defers the lookup
 * until first access, and getSharedViewModel looks it up at once. Both use the fragment's default
 * creation extras when no producer is given, and the Koin scope comes from ScopeResolver for the
 * fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder

/** Vincula o [ViewModel] ao [Activity] que hospeda o [Fragment]. */
@Deprecated("Use Fragment.activityViewModel() with extras: CreationExtras")
public inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    noinline owner: () -> ViewModelStoreOwner = { requireActivity() },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Calling owner only here means requireActivity runs on first access, so the property can be
    // declared before the fragment is attached. Reading it before attachment throws. The NONE lazy
    // mode assumes access from a single thread.
    val owner = owner()
    val viewModelStore = owner.viewModelStore
    val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    // The qualifier and parameters are passed through so that one activity store can hold
    // differently qualified instances of the same class.
    resolveViewModel(
        vmClass = T::class,
        viewModelStore = viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = ScopeResolver.resolve(this),
        parameters = parameters,
    )
}

/** Obtém o [ViewModel] vinculado ao [Activity] que hospeda o [Fragment]. */
@Deprecated("Use Fragment.getActivityViewModel() with extras: CreationExtras")
public inline fun <reified T : ViewModel> Fragment.getSharedViewModel(
    qualifier: org.koin.core.qualifier.Qualifier? = null,
    noinline owner: () -> ViewModelStoreOwner = { requireActivity() },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: (() -> ParametersHolder)? = null,
): T {
    // Runs immediately, so the fragment must already be attached to an activity when this is
    // called.
    val viewModelStore = owner().viewModelStore
    val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    return resolveViewModel(
        vmClass = T::class,
        viewModelStore = viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = ScopeResolver.resolve(this),
        parameters = parameters,
    )
}
