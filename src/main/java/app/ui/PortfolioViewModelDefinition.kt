/*
 * Creates a PortfolioViewModel for Koin from the scope's ItemRepository and SavedStateHandle, in
 * that order. The SavedStateHandle comes from a scope lookup, not from the unread parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object PortfolioViewModelDefinition : Lambda<PortfolioViewModel>(2), Function2<Scope, ParametersHolder, PortfolioViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PortfolioViewModel {
        return PortfolioViewModel(
            scope.get(ItemRepository::class, null, null),
            scope.get(SavedStateHandle::class, null, null)
        )
    }
}
