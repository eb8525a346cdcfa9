package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Argument order is toggle holder, state bridge, cash-out repository, campaign provider; keep it
 * matched to the constructor.
 */
object TradeViewModel2Definition : Lambda<TradeViewModel2>(2), Function2<Scope, ParametersHolder, TradeViewModel2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradeViewModel2 {
        return TradeViewModel2(
            scope.get(ToggleHolder::class, null, null),
            scope.get(StateFlowBridge::class, null, null),
            scope.get(CashOutRepository::class, null, null),
            scope.get(CampaignResultProvider::class, null, null)
        )
    }
}
