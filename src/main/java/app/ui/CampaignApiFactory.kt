package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds CampaignApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object CampaignApiFactory : (Scope, ParametersHolder) -> CampaignApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CampaignApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6068)),
            parameters = null
        ).create(CampaignApi::class.java)
    }
}
