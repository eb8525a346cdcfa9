/*
 * Internal Koin factory building a StakingViewModel from the scope's unqualified FileStorage,
 * ignoring its parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WalletRepositoryFactory:(Scope,ParametersHolder)->StakingViewModel {
    override fun invoke(scope:Scope,params:ParametersHolder):StakingViewModel {
        return StakingViewModel(scope.get(FileStorage::class,null,null))
    }
}
