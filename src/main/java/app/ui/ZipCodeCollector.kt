package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse
import kotlinx.coroutines.flow.FlowCollector

class ZipCodeCollector(
    private val owner: SignupRenewViewModel,
) : FlowCollector<ZipCodeResponse> {
    override suspend fun emit(value: ZipCodeResponse) {
        handleZipCode(value)
    }

    suspend fun handleZipCode(zipCode: ZipCodeResponse) {
        // A valid zip code posts its presentation, then sets the city and marks terms accepted.
        // Any other value posts the state that lets the user fill the form in.
        if (owner.tracker.isValid(zipCode)) {
            owner.viewStateEvent.postValue(ZipCodeState(owner.signupRepository.toPresentation(zipCode)))
            owner.city = zipCode.city?.name.orEmpty()
            owner.termsAccepted = true
        } else {
            owner.viewStateEvent.postValue(EditEnabledState)
        }
    }
}
