package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds LivenessApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object LivenessApiFactory : (Scope, ParametersHolder) -> LivenessApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LivenessApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(LivenessApi::class.java)
    }
}
