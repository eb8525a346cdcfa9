package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds StakingApi2 on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object RetrofitApiFactory55 : (Scope, ParametersHolder) -> StakingApi2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StakingApi2 {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6067)),
            parameters = null
        ).create(StakingApi2::class.java)
    }
}
