/*
 * Koin definition that builds a CountriesDataSource over the scope's SignupRenewService, exposed
 * as CountrySource.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [CountrySource] bean.
 */
internal object CountrySourceFactory : (Scope, ParametersHolder) -> CountrySource {
    /**
     * The cast throws on a mismatched binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountrySource =
        CountriesDataSource(
            repository = scope.get(SignupRenewService::class, null, null) as SignupRenewService,
        )
}
