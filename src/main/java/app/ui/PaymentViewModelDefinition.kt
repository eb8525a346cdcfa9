/*
 * Builds a PaymentViewModel for Koin from the scope's ItemRepository and SavedStateHandle, in the
 * same order PortfolioViewModelDefinition uses; invoke leaves its parameters unread.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object PaymentViewModelDefinition : Lambda<PaymentViewModel>(2), Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentViewModel {
        return PaymentViewModel(
            scope.get(ItemRepository::class, null, null),
            scope.get(SavedStateHandle::class, null, null)
        )
    }
}
