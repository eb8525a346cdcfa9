package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * The named Retrofit's base URL and converters govern every AuthApi call.
 */
object AuthApiDefinition : (Scope, ParametersHolder) -> AuthApi {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthApi =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6069))).create(AuthApi::class.java)
}
