/*
 * Koin definition that hands the scope's unqualified SignupRenewService to a new
 * CitiesServiceImpl, returned as CitiesService.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [CitiesService] bean.
 */
internal object CitiesServiceFactory : (Scope, ParametersHolder) -> CitiesService {
    /**
     * Call-site parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CitiesService = CitiesServiceImpl(
        renewService = scope.get(SignupRenewService::class, null, null) as SignupRenewService,
    )
}
