package app.ui

import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds SessionAssetsApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object SessionAssetsApiFactory : (Scope, ParametersHolder2) -> SessionAssetsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): SessionAssetsApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(SessionAssetsApi::class.java)
    }
}
