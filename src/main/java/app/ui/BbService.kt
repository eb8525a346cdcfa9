package app.ui

import br.com.evlavan.model.signup.renew.CountryResponse

/** Orders the countries of the sign-up country list, giving their names. */
interface BbService {
    suspend fun sort(countries: List<CountryResponse>): List<String>
}
