package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Swapping the qualifier redirects BankApi to another Retrofit's base URL and converters.
 */
object BankApiDefinition : (Scope, ParametersHolder) -> BankApi {
    override fun invoke(scope: Scope, params: ParametersHolder): BankApi =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(BankApi::class.java)
}
