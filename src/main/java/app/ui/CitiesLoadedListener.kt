/*
 * On selection, replaces the view model's places with the cities keyed by its current state; the
 * clear and dismiss callbacks do nothing.
 */
package app.ui

import br.com.evlavan.model.address.Cities

class CitiesLoadedListener(private val store: AddressFormViewModel) : CitySelectionCallback {

  override fun clear2() {}

  override fun select(places: Cities) {
    // If the map has no entry for that state, places is left unchanged.
    places.cities[store.state]?.let {
      store.places.clear()
      store.places.addAll(elements = it)
    }
  }

  override fun dismiss() {}
}
