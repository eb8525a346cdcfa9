/*
 * Builds lazy ViewModel delegates for an activity, a fragment or any store owner, each resolved by
 * ViewModelHelper.obtainViewModel on first read. The store, the saved-state extras and, for the
 * first two, the scope are gathered inside the lazy block, not when the delegate is made. A state
 * supplier is turned into CreationExtras against the same owner whose store is used; without one,
 * CreationExtras.Empty is passed. With LazyThreadSafetyMode.NONE, the first read must not race
 * across threads.
 */
@file:JvmName("ViewModelLazyFactory")

package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <T : ViewModel> viewModelForActivity(
    activity: ComponentActivity,
    clazz: KClass<T>,
    qualifier: Named? = null,
    owner: ViewModelStoreOwner = activity,
    state: (() -> Bundle)? = null,
    key: String? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // The store is taken at first read: an activity has none before it is attached.
        val viewModelStore = owner.viewModelStore
        val extras = state?.invoke()?.let {
            CreationExtrasFactory.createCreationExtras(it, owner)
        } ?: CreationExtras.Empty
        val scope = ScopeResolver.scopeOf(activity)
        ViewModelHelper.obtainViewModel(
            clazz, viewModelStore, key, extras, qualifier, scope, parameters
        )
    }
}

fun <T : ViewModel> viewModelForFragment(
    fragment: Fragment,
    clazz: KClass<T>,
    qualifier: Named? = null,
    owner: () -> ViewModelStoreOwner = { fragment },
    state: (() -> Bundle)? = null,
    key: String? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // The owner lambda is called once, at first read, so the extras and the store come from one
    // owner.
    val storeOwner = owner()
    val extras = state?.invoke()?.let {
        CreationExtrasFactory.createCreationExtras(it, storeOwner)
    } ?: CreationExtras.Empty
    // The scope comes from the fragment itself, even when the owner lambda picks another store
    // owner.
    val scope = ScopeResolver.scopeOf(fragment)
    ViewModelHelper.obtainViewModel(
        clazz, storeOwner.viewModelStore, key, extras, qualifier, scope, parameters
    )
}

/**
 * Unlike the other two, the scope default is evaluated when this function is called, before the
 * delegate is first read.
 */
fun <T : ViewModel> viewModel(
    clazz: KClass<T>,
    owner: ViewModelStoreOwner,
    scope: Scope = KoinManager.getCurrentStep().getCurrentStep().getNextStep(),
    qualifier: Named? = null,
    state: (() -> Bundle)? = null,
    key: String? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // The store is taken at first read, as for an activity owner.
        val viewModelStore = owner.viewModelStore
        val extras = state?.invoke()?.let {
            CreationExtrasFactory.createCreationExtras(it, owner)
        } ?: CreationExtras.Empty
        ViewModelHelper.obtainViewModel(
            clazz, viewModelStore, key, extras, qualifier, scope, parameters
        )
    }
}
