/*
 * Builds an AmountViewModel from the scope's CashOutRepository the same way
 * AmountViewModelDefinition does; only the object name differs, and the parameters go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object CashOutAmountViewModelDefinition : Lambda<AmountViewModel>(2), Function2<Scope, ParametersHolder, AmountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmountViewModel {
        return AmountViewModel(scope.get(CashOutRepository::class, null, null))
    }
}
