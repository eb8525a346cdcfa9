@file:OptIn(KoinInternalApi::class)

package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * This is a producer, so parameters are built only when the ViewModel is resolved.
 */
public typealias ParametersHolderProducer2 = () -> ParametersHolder

/**
 * Lazily resolves a Fragment ViewModel from the fragment's scope
 *
 * @param qualifier [Qualifier]
 * @param ownerProducer ViewModelStore owner
 * @param extrasProducer CreationExtras producer, the fragment's defaults when absent
 * @param parameters [ParametersHolderProducer2] - injection parameters
 */
internal inline fun <reified T : ViewModel> lazyViewModel(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { fragment },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersHolderProducer2? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Unlike getViewModel, which resolves at call time, this runs on first access. It is not
    // thread-safe (NONE), so access it from one thread. The owner defaults to the fragment itself,
    // and viewModelStore fails if the fragment is detached at that moment.
    resolveViewModel(
        T::class, ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}

/**
 * Resolves a Fragment ViewModel from the fragment's scope
 *
 * @param qualifier [Qualifier]
 * @param ownerProducer ViewModelStore owner
 * @param extrasProducer CreationExtras producer, the fragment's defaults when absent
 * @param parameters [ParametersHolderProducer2] - injection parameters
 */
public inline fun <reified T : ViewModel> getViewModel(
    fragment: Fragment,
    qualifier: Qualifier? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { fragment },
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline parameters: ParametersHolderProducer2? = null,
): T = resolveViewModel(
    T::class, ownerProducer().viewModelStore,
    extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
    qualifier = qualifier,
    scope = fragment.getKoinScope(),
    parameters = parameters
)
