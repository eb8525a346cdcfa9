package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves RemoteQueryApi unqualified from the scope. The parameters go unused.
 */
object PreferencesFactory:(Scope,ParametersHolder)->WalletInOutViewModel {
    override fun invoke(scope:Scope,params:ParametersHolder):WalletInOutViewModel {
        return WalletInOutViewModel(scope.get(RemoteQueryApi::class,null,null))
    }
}
