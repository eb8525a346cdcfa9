/*
 * Builds a TransferViewModel for Koin with the scope's CashOutRepository as its only dependency,
 * resolved without a qualifier; the parameters passed to invoke go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object TransferViewModelDefinition : Lambda<TransferViewModel>(2), Function2<Scope, ParametersHolder, TransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferViewModel {
        return TransferViewModel(scope.get(CashOutRepository::class, null, null))
    }
}
