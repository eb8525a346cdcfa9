/*
 * Feeds user-info loading callbacks into the address view model, posting loading or failure states
 * and loading countries after any result, null included.
 */
package app.ui

import br.com.evlavan.model.address.In1888UserInfo

class UserInfoHandler(private val viewModel: In1888AddressViewModel) :
    InfoListener {
    override fun onStop() {
        viewModel.errors.postValue(PlacesLoadFailed)

    }

    override fun onStart() {
        viewModel.errors.postValue(PlacesLoading)
    }

    override fun onUserLoaded(info: In1888UserInfo?) {
        info?.let(viewModel::updateFromUserInfo)
        viewModel.loadCountries()
    }
}
