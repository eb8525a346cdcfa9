package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Uses the unqualified RemoteDataSource binding; creation parameters are ignored.
 */
object TradeViewModel4Definition : Lambda<TradeViewModel4>(2), Function2<Scope, ParametersHolder, TradeViewModel4> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradeViewModel4 {
        return TradeViewModel4(scope.get(RemoteDataSource::class, null, null))
    }
}
