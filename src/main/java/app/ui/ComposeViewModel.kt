/*
 * Composable helpers for getting Koin-resolved ViewModels from a ViewModelStoreOwner.
 * currentCreationExtras picks the extras a ViewModel factory receives. The deprecated lazy variant
 * only ever throws. resolveViewModel builds extras from a caller-supplied Bundle and hands the
 * reified class, store, scope and parameters to ViewModelHelper.obtainViewModel.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Returns the owner's default extras only when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise, so callers never get
 * null.
 */
@Composable
fun currentCreationExtras(
    owner: ViewModelStoreOwner
): CreationExtras = when (owner) {
    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
    else -> CreationExtras.Empty
}

/**
 * DeprecationLevel.ERROR turns any call into a compile error, and the body throws instead of
 * returning a ViewModelLazy.
 */
@Deprecated(
    "ViewModelLazy API is not supported by Jetpack Compose 1.1+. " +
            "Please use koinViewModel()",
    level = DeprecationLevel.ERROR
)
@Composable
inline fun <reified T : ViewModel> deprecatedViewModelLazy(
    qualifier: Qualifier? = null,
    owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(StringTable.decodeString(7271)),
    scope: Scope = GlobalContext.get().scopeRegistry.rootScope,
    noinline parameters: ParametersDefinition? = null
): ViewModelLazy<T> = throw IllegalStateException(StringTable.decodeString(7272))

/**
 * The default owner comes from LocalViewModelStoreOwner and throws IllegalStateException when the
 * composition has none. state() runs on every call, and if createCreationExtras returns null,
 * Empty is used instead.
 */
@Deprecated("Use koinViewModel() instead, with CreationExtras API")
@Composable
inline fun <reified T : ViewModel> resolveViewModel(
    qualifier: Qualifier? = null,
    owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(StringTable.decodeString(7268)),
    scope: Scope = GlobalContext.get().scopeRegistry.rootScope,
    noinline state: () -> Bundle,
    noinline parameters: ParametersDefinition? = null
): T = ViewModelHelper.obtainViewModel(
    clazz = T::class,
    storeOwner = owner.viewModelStore,
    extras = CreationExtrasFactory.createCreationExtras(state(), owner) ?: CreationExtras.Empty,
    qualifier = qualifier,
    scope = scope,
    parameters = parameters
)
