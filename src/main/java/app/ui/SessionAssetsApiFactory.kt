package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds SessionAssetsApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object SessionAssetsApiFactory : (Scope, ParametersHolder) -> SessionAssetsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionAssetsApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(SessionAssetsApi::class.java)
    }
}
