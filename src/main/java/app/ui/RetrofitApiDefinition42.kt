/*
 * Koin definition function producing BankAccountApi3 through Retrofit.create on the same qualified
 * Retrofit binding used by the other RetrofitApiDefinition objects.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object RetrofitApiDefinition42 : (Scope, ParametersHolder) -> BankAccountApi3 {
    override fun invoke(scope: Scope, params: ParametersHolder): BankAccountApi3 =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(BankAccountApi3::class.java)
}
