package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse

class ZipCodeCollector<T>(
    private val owner: SignupRenewViewModel,
) : ValueCollector<ZipCodeResponse> {
    override suspend fun emit(value: ZipCodeResponse) {
        handleZipCode(value)
    }

    suspend fun handleZipCode(zipCode: ZipCodeResponse) {
        // A valid zip code posts its presentation, then sets the city and marks terms accepted.
        // Any other value posts the disabled state instead.
        if (owner.getTracker(owner).validate(zipCode)) {
            owner.getViewStateEvent().postValue(ZipCodeState(owner.getSignupRepository(owner).toPresentation(zipCode)))
            owner.setCity(owner, zipCode.city.toString())
            owner.setTermsAccepted(owner, true)
        } else {
            owner.getViewStateEvent().postValue(EditEnabledState.disabled)
        }
    }
}
