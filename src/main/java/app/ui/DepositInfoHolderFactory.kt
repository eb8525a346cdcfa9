package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositInfoHolderFactory : Function2<Scope, ParametersHolder, TransactionDetailsStore> {

    /**
     * Built with no arguments. PixRepositoryImpl receives this TransactionDetailsStore as prefs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionDetailsStore =
        DepositInfoHolder()
}
