/*
 * Builds a ZipCodePresentation from a ZipCodeResponse; each missing field falls back to one shared
 * default string from StringTable.
 */
package app.ui

import br.com.evlavan.model.signup.States
import br.com.evlavan.model.signup.renew.ZipCodePresentation
import br.com.evlavan.model.signup.renew.ZipCodeResponse

class ZipCodeMapper : ZipCodeMapping{

    override fun toPresentation(response: ZipCodeResponse): ZipCodePresentation {
        return ZipCodePresentation(
            zipCode = response.zipCode ?: StringTable.decodeString(42166),
            state = States.valueOf(response.state ?: StringTable.decodeString(42166)).state,
            city = response.city?.name ?: StringTable.decodeString(42166),
            neighborhood = response.neighborhood ?: StringTable.decodeString(42166),
            street = response.publicPlace ?: StringTable.decodeString(42166)
        )
    }

}
