package app.ui

/**
 * Resolves FileStorage unqualified from the scope. The parameters go unused.
 */
object WalletRepositoryFactory:(Scope,ParametersHolder)->StakingViewModel {
    override fun invoke(scope:Scope,params:ParametersHolder):StakingViewModel {
        return StakingViewModel(scope.get(FileStorage::class,null,null))
    }
}
