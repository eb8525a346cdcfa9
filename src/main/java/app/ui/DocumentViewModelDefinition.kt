package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Needs the query API, cash-out repository and SignedInUserRepository; all three must resolve or creation
 * fails.
 */
object DocumentViewModelDefinition : Lambda<DocumentViewModel>(2), Function2<Scope, ParametersHolder, DocumentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentViewModel {
        return DocumentViewModel(
            scope.get(RemoteQueryApi::class, null, null),
            scope.get(CashOutRepository::class, null, null),
            scope.get(SignedInUserRepository::class, null, null)
        )
    }
}
