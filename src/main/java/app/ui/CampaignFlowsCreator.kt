/*
 * Builds CampaignFlows from a FeatureConfig and a CampaignListSource, resolved from the scope in
 * that order on each call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CampaignFlowsCreator : Function2<Scope, ParametersHolder, CampaignFlows> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): CampaignFlows {
      return CampaignFlows(scope.get<FeatureConfig>(), scope.get<CampaignListSource>())
   }
}
