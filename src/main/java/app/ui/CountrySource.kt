package app.ui

import br.com.evlavan.model.signup.renew.CountryResponse
import kotlinx.coroutines.flow.Flow

public interface CountrySource {
    /**
     * Suspends before returning the flow, and countries then arrive through that flow.
     */
    public suspend fun fetchCountries(): Flow<List<CountryResponse>>

    /** The names of [countries], sorted; a country without a name gives an empty one. */
    public fun loadItems(countries: List<CountryResponse>): List<String> =
        countries.map { it.name ?: "" }.sortedBy { it }
}
