/*
 * Accepts a zip-code lookup response only when every address part it returns is filled in.
 */
package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse

class AddressCompletenessChecker : ZipCodeValidator {

    override fun isValid(response: ZipCodeResponse): Boolean {
        // Null and whitespace-only values both fail, and one blank field, such as neighborhood,
        // rejects the whole response.
        return response.zipCode.isNullOrBlank().not()
                && response.state.isNullOrBlank().not()
                && response.city?.name.isNullOrBlank().not()
                && response.neighborhood.isNullOrBlank().not()
                && response.publicPlace.isNullOrBlank().not()
                && response.country?.name.isNullOrBlank().not()
    }
}
