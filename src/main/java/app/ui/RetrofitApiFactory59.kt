package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds ApiClient2 on the Retrofit under this qualifier; parameters go unused.
 */
internal object RetrofitApiFactory59 : (Scope, ParametersHolder) -> ApiClient2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiClient2 {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(ApiClient2::class.java)
    }
}
