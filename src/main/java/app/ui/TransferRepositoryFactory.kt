package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * TransferRepository wraps CardTransferRepository, which p1 must be able to resolve.
 */
internal object TransferRepositoryFactory : Function2<Scope, ParametersHolder, app.ui.TransferRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.TransferRepository = app.ui.TransferRepository(p1.get(app.ui.CardTransferRepository::class, null, null))
}
