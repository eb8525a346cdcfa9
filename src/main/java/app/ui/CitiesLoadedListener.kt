package app.ui

import br.com.evlavan.model.address.Cities

class CitiesLoadedListener(private val store: AddressFormViewModel) : CitySelectionCallback {

  override fun clear() {}

  override fun select(places: Cities) {
    // If the current state has no entry, the existing places stay unchanged.
    places.cities[AddressFormViewModel.getState(store)]?.let {
      // Clear, then addAll, replaces the contents in place.
      AddressFormViewModel.getPlaces(store).clear()
      AddressFormViewModel.getPlaces(store).addAll(elements = it)
    }
  }

  override fun dismiss() {}
}
