/*
 * Builds an AmountViewModel for Koin by resolving the scope's CashOutRepository with no qualifier
 * or parameters, and never reads the parameters passed to invoke.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object AmountViewModelDefinition : Lambda<AmountViewModel>(2), Function2<Scope, ParametersHolder, AmountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmountViewModel {
        return AmountViewModel(scope.get(CashOutRepository::class, null, null))
    }
}
