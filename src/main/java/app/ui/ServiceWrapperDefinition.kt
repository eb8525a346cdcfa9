package app.ui

/**
 * Each call wraps the resolved MarketplaceRepository in a new FixedIncomeRepository.
 */
object ServiceWrapperDefinition : (Scope, ParametersHolder) -> AccountResolver {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountResolver =
        FixedIncomeRepository(scope.get(MarketplaceRepository::class))
}
