/*
 * Declares a login check that suspends and may return no result.
 */
package app.ui

import br.com.evlavan.model.login.ValidateLoginData

internal interface LoginValidator {


    /**
     * A null return means no Resource was produced.
     */
    suspend fun validateLogin(login: String, password1: String, password2: String, issuer: String): Resource<ValidateLoginData>?
}
