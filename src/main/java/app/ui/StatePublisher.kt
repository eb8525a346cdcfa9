/*
 * Turns save callbacks into states posted to the owner's LiveData: start posts loading, error
 * shows the form and stop posts saved.
 */
package app.ui

class StatePublisher(private val owner: Host) : AddressSaveListener {

    override fun onStop() = owner.stateLiveData.postValue(AddressFormSaved)
    override fun onError() = owner.stateLiveData.postValue(ShowFormEvent)
    override fun onStart() = owner.stateLiveData.postValue(AddressFormLoading)
}
