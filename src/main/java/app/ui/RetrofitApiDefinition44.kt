/*
 * Koin definition function exposing ApiInterface44 as a Retrofit proxy; create is called each time
 * Koin invokes this definition.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object RetrofitApiDefinition44 : (Scope, ParametersHolder) -> ApiInterface44 {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiInterface44 =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(ApiInterface44::class.java)
}
