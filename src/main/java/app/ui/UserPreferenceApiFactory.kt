package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds UserPreferenceApi on the Retrofit under this qualifier; parameters go unused.
 */
internal object UserPreferenceApiFactory : (Scope, ParametersHolder) -> UserPreferenceApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPreferenceApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(UserPreferenceApi::class.java)
    }
}
