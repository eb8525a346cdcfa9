package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterStateHolderFactory : Function2<Scope, ParametersHolder, FilterStateHolder> {

    /**
     * LatestTransactionHolder has no dependencies. PixRepositoryImpl receives it as currencySync.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterStateHolder =
        LatestTransactionHolder()
}
