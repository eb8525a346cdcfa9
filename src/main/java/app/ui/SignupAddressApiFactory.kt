package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Builds SignupAddressApi on the Retrofit bound under this qualifier; parameters go unused.
 */
internal object SignupAddressApiFactory : (Scope, ParametersHolder) -> SignupAddressApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignupAddressApi {
        return scope.get<Retrofit>(
            qualifier = named(StringTable.decodeString(6066)),
            parameters = null
        ).create(SignupAddressApi::class.java)
    }
}
