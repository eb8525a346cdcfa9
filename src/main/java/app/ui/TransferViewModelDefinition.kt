package app.ui

import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Backed by CashOutRepository; neither qualifier nor parameters are forwarded to the lookup.
 */
object TransferViewModelDefinition : Lambda<TransferViewModel>(2), Function2<Scope, ParametersHolder2, TransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): TransferViewModel {
        return TransferViewModel(scope.get(CashOutRepository::class, null, null))
    }
}
