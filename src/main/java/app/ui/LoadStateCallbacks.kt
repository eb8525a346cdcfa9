/*
 * Turns save callbacks into events posted to the view model: start shows loading, stop reports the
 * form saved, and error shows the form again.
 */
package app.ui

class LoadStateCallbacks(
    private val viewModel: AddressFormViewModel
) : AddressSaveListener {

    override fun onStop() {
        viewModel.messageEvents.postValue(AddressFormSaved)
    }

    override fun onError() {
        viewModel.messageEvents.postValue(ShowFormEvent)
    }

    override fun onStart() {
        viewModel.messageEvents.postValue(ShowLoadingEvent)
    }
}
