/*
 * Koin definition function that asks the qualified Retrofit for a CashOutApi2 implementation,
 * which Retrofit generates from the interface's annotations.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object RetrofitApiDefinition41 : (Scope, ParametersHolder) -> CashOutApi2 {
    override fun invoke(scope: Scope, params: ParametersHolder): CashOutApi2 =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(CashOutApi2::class.java)
}
