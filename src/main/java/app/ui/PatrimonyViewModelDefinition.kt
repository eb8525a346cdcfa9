/*
 * Koin definition that assembles a PatrimonyViewModel from four scope lookups: ToggleHolder,
 * StateFlowBridge, CashOutRepository and CampaignResultProvider.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object PatrimonyViewModelDefinition : Lambda<PatrimonyViewModel>(2), Function2<Scope, ParametersHolder, PatrimonyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatrimonyViewModel {
        // Koin's get throws at the first type without a definition, so later lookups never run;
        // the last two match BankAccountViewModel2Definition's pair.
        return PatrimonyViewModel(
            scope.get(ToggleHolder::class, null, null),
            scope.get(StateFlowBridge::class, null, null),
            scope.get(CashOutRepository::class, null, null),
            scope.get(CampaignResultProvider::class, null, null)
        )
    }
}
