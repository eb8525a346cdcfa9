/*
 * A Koin factory that builds the campaign list source from the CampaignApi and LegacyRequestSigner
 * in the scope; its parameters go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CampaignRepositoryImplFactory : (Scope, ParametersHolder) -> CampaignListSource {
    /**
     * Arguments are positional and must follow CampaignRepositoryImpl's constructor order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CampaignListSource =
        CampaignRepositoryImpl(
            scope.get<CampaignApi>(),
            scope.get<LegacyRequestSigner>(),
        )
}
