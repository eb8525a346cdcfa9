package app.ui

import br.com.evlavan.model.signup.renew.CountryResponse

class CountriesDataSource(private val repository: SignupRenewService) : CountrySource {

    /**
     * Returns the repository's flow unchanged.
     */
    override suspend fun fetchCountries(): ValueFlow<List<CountryResponse>> =
         repository.fetchCountries()
}
