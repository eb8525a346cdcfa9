package app.ui

import br.com.evlavan.model.signup.renew.ZipCodeResponse
import kotlinx.coroutines.flow.Flow

interface ZipCodeService {

    /**
     * The result arrives as a Flow, not as a single returned value.
     */
    suspend fun fetchZipCode(
        nationalityCode: String,
        countryCode: String,
        zipCode: String,
    ): Flow<ZipCodeResponse>
}
