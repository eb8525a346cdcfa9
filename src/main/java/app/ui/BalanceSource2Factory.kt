/*
 * Koin definition that wraps the scope's unqualified UserApi2 in a new BalanceCollector, exposed
 * as BalanceSource2.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [BalanceSource2] bean.
 */
internal object BalanceSource2Factory : (Scope, ParametersHolder) -> BalanceSource2 {
    /**
     * Passed parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BalanceSource2 =
        BalanceCollector(
            repository = scope.get(UserApi2::class, null, null) as UserApi2,
        )
}
