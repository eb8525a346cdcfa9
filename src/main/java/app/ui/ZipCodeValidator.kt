package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse

interface ZipCodeValidator {
    /**
     * The response may be null, so implementations decide how null is judged.
     */
    fun isValid(zipCodeResponse: ZipCodeResponse?): Boolean
}
