package app.ui

/**
 * Signer, runner and API all come from scope by type, never from parameters.
 */
object MarketplaceRepositoryFactory : Function2<Scope, ParametersHolder, MarketplaceRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MarketplaceRepository {
        return MarketplaceRepository(
            signer = scope.get(),
            asyncRunner = scope.get(),
            marketplaceApi = scope.get()
        )
    }
}
