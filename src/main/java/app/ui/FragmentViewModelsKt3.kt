/*
 * Fragment extensions that get a ViewModel through Koin's ViewModelHelper using the fragment's
 * Koin scope, taken by default from the hosting activity's ViewModel store. Both functions take
 * the store from ownerProducer and the creation extras from extrasProducer, falling back to the
 * fragment's defaultViewModelCreationExtras. They then pass these, with the qualifier and
 * parameters, to obtainViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public inline fun <reified T : ViewModel> Fragment.activityViewModelLazy(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { requireActivity() },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> {
    // Nothing runs until the first read, so requireActivity is not called before that read. NONE
    // skips locking, so the lazy must be read from a single thread.
    return lazy(LazyThreadSafetyMode.NONE) {
        val vmStore = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
        ViewModelHelper.obtainViewModel(
            T::class, vmStore, extras = creationExtras, qualifier = qualifier, scope = getKoinScope(), parameters = parameters
        )
    }
}

public inline fun <reified T : ViewModel> Fragment.getActivityViewModel(
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { requireActivity() },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersDefinition? = null
): T {
    val vmStore = ownerProducer().viewModelStore
    val creationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    return ViewModelHelper.obtainViewModel(
        T::class, vmStore, extras = creationExtras, qualifier = qualifier, scope = getKoinScope(), parameters = parameters
    )
}
