package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds StakingService on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object StakingServiceFactory : (Scope, ParametersHolder) -> StakingService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StakingService {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6067)),
            parameters = null
        ).create(StakingService::class.java)
    }
}
