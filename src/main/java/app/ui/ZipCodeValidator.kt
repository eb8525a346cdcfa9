/*
 * Declares a single check of whether a ZipCodeResponse is valid.
 */
package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse

interface ZipCodeValidator {
    fun isValid(zipCodeResponse: ZipCodeResponse): Boolean
}
