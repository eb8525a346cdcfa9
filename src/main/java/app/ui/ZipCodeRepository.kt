/*
 * Fetches zip code data through SignupRenewService, first removing every non-digit character from
 * the zip code and passing the country code and tpt unchanged.
 */
package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse

class ZipCodeRepository(
    private val api: SignupRenewService,
) : ZipCodeService {

    override suspend fun fetchZipCode(
        zipcode: String,
        countryCode: String,
        tpt: String
    ) = api.fetchZipCode(
        zipcode.onlyNumbers(),
        countryCode,
        tpt
    )

    /**
     * Keeps the digits in their order; input without any digits yields an empty string.
     */
    private fun String.onlyNumbers(): String {
        val stringBuilder = StringBuilder()
        for (element in this) {
            if (element.isDigit()) {
                stringBuilder.append(element)
            }
        }
        return stringBuilder.toString()
    }
}
