/*
 * Koin factory building a Gateway from the scope's unqualified CashOutRepository and
 * FeatureConfig. The parameters go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GatewayFactory:(Scope,ParametersHolder)->Gateway {
    override fun invoke(scope:Scope,params:ParametersHolder):Gateway {
        return Gateway(scope.get(CashOutRepository::class,null,null),scope.get(
            FeatureConfig::class,null,null))
    }
}
