/*
 * Contract for turning a zip code response into a zip code presentation.
 */
package app.ui

import br.com.evlavan.model.signup.renew.ZipCodePresentation
import br.com.evlavan.model.signup.renew.ZipCodeResponse

interface ZipCodeMapping {
    fun toPresentation(response: ZipCodeResponse): ZipCodePresentation
}
