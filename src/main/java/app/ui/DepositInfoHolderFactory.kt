package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositInfoHolderFactory : Function2<Scope, ParametersHolder, ItemStore2> {

    /**
     * Built with no arguments. PixRepositoryImpl receives this ItemStore2 as prefs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ItemStore2 =
        DepositInfoHolder()
}
