/*
 * Receives a countries load's start, resulting list, or failure.
 */
package app.ui

import br.com.evlavan.model.address.Country

interface CountriesListener {
    fun onStart()
    fun onSuccess(countries: List<Country>)
    fun onFailure()
}
