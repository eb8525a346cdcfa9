/*
 * Koin factory function that builds an AddressRepository2 from the calling scope's unqualified
 * AddressService, LegacyRequestSigner and AsyncRunner bindings.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompositeFactory70 : (Scope, ParametersHolder) -> AddressRepository2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressRepository2 {
        // The supplied parameters are ignored, and none are forwarded to the dependency lookups.
        return AddressRepository2(
            api = scope.get<AddressService>(qualifier = null, parameters = null),
            requestFactory = scope.get<LegacyRequestSigner>(qualifier = null, parameters = null),
            apiCaller = scope.get<AsyncRunner>(qualifier = null, parameters = null)
        )
    }
}
