/*
 * Deprecated helpers that read a PinViewModelFactory description: one fetches the view model from
 * a ViewModelProvider, the other builds a Koin factory, state-aware or default, from the
 * description's parameters.
 */
package app.ui

import androidx.lifecycle.StateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@Deprecated(message = "Deprecated API in favor of KoinViewModelFactory")
inline fun <T : ViewModel> ViewModelProvider.getViewModel(x: PinViewModelFactory<T>): T {
    val vmClass = x.viewModelClass.java
    val qualifier = x.qualifier

    // The qualifier's string becomes the provider key, so qualified and unqualified instances of
    // one class are cached apart.
    return if (qualifier!=null) get(qualifier.toString(),vmClass) else get(vmClass)
}

@Deprecated(message = "Deprecated API in favor of KoinViewModelFactory")
@OptIn(KoinInternalApi::class)
inline fun <T : ViewModel> Scope.createViewModelFactory(x: PinViewModelFactory<T>): ViewModelProvider.Factory {

    val savedStateOwner = x.savedStateOwner

    // 保存状態の所有者と引数が揃っている場合のみ状態付きファクトリを使う
    return if (savedStateOwner!= null&&x.arguments!=null) StateViewModelFactory(this, x.toParameter())
        else DefaultViewModelFactory(this, x.toParameter())
}
