/*
 * Collects city lists from a flow into SignupRenewViewModel. Each list is appended to the owner's
 * cities. A sorted copy is then turned into a CityListState of names plus the selected city's
 * position.
 */
package app.ui

import br.com.evlavan.model.signup.renew.CitiesResponses
import kotlinx.coroutines.flow.FlowCollector

class CitiesCollector<T>(
    private val owner: SignupRenewViewModel,
    private val selectedCityId: Int?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Erasure means only the List itself is checked here; a wrong element type fails later,
        // when ids or names are read.
        handleCities(value as List<CitiesResponses>)
    }

    suspend fun handleCities(list: List<CitiesResponses>) {
        // The unsorted list is appended, so repeated emissions accumulate and keep duplicates.
        owner.cities.addAll(list)
        val cities = list.sortedWith(
            CitiesNameComparator<CitiesResponses>()
        )
        // This is the index in the sorted list, not the incoming one, and it is -1 when no city
        // matches.
        val selectedIndex = cities.indexOfFirst { it.id == selectedCityId }
        owner.viewStateEvent.postValue(
            CityListState(
                cities = cities.map { it.name },
                selectedCityIndex = selectedIndex
            )
        )
    }
}
