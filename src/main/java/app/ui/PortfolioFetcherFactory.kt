package app.ui

/**
 * All three dependencies are resolved from scope by type, none from parameters.
 */
object PortfolioFetcherFactory : Function2<Scope, ParametersHolder, PortfolioFetcher> {
    override fun invoke(
        scope: Scope, parametersHolder: ParametersHolder
    ): PortfolioFetcher {
        return PortfolioFetcher(
            walletRepository = scope.get(),
            signer = scope.get(),
            asyncRunner = scope.get()
        )
    }
}
