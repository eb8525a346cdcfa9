package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Swapping the qualifier redirects AddressService to another Retrofit's base URL and converters.
 */
object AddressServiceDefinition : (Scope, ParametersHolder) -> AddressService {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressService =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(AddressService::class.java)
}
