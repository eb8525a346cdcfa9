package app.ui

import br.com.evlavan.model.signup.renew.CountryResponse

public interface CountrySource {
    /**
     * Suspends before returning the flow, and countries then arrive through that flow.
     */
    public suspend fun fetchCountries(): ValueFlow<List<CountryResponse>>
}
