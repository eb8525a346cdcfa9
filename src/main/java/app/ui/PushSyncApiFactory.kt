package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds PushSyncApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object PushSyncApiFactory : (Scope, ParametersHolder) -> PushSyncApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushSyncApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6068)),
            parameters = null
        ).create(PushSyncApi::class.java)
    }
}
