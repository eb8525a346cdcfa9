package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse

interface ZipCodeService {

    /**
     * The result arrives as a ValueFlow, not as a single returned value.
     */
    suspend fun fetchZipCode(
        nationalityCode: String,
        countryCode: String,
        zipCode: String,
    ): ValueFlow<ZipCodeResponse>
}
