/*
 * Contract for a city picker: clear, select a Cities value, or dismiss.
 */
package app.ui

import br.com.evlavan.model.address.Cities

interface CitySelectionCallback {
    fun clear2()
    fun select(city: Cities)
    fun dismiss()
}
