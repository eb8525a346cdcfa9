package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [CountrySource] bean.
 */
internal object CountrySourceFactory : (ape, aoY) -> CountrySource {
    /**
     * CountriesDataSource is typed as CountrySource; the cast throws unless the value is a
     * SignupRenewService.
     */
    override fun invoke(scope: ape, parameters: aoY): CountrySource =
        CountriesDataSource(
            repository = scope.get(SignupRenewService::class, null, null) as SignupRenewService,
        )
}
