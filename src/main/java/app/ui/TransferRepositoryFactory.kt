package app.ui

/**
 * TransferRepository wraps CardTransferRepository, which p1 must be able to resolve.
 */
internal object TransferRepositoryFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.TransferRepository> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.TransferRepository = app.ui.TransferRepository(p1.get(app.ui.CardTransferRepository::class, null, null))
}
