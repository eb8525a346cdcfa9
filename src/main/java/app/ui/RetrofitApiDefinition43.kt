/*
 * Koin definition function returning a Retrofit-generated UserApi3; if no Retrofit is bound under
 * this qualifier, resolution throws.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object RetrofitApiDefinition43 : (Scope, ParametersHolder) -> UserApi3 {
    override fun invoke(scope: Scope, params: ParametersHolder): UserApi3 =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(UserApi3::class.java)
}
