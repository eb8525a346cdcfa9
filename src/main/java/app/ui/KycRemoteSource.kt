/*
 * Implements KycApi by passing each call straight to a KycRepository without any caching or error
 * handling. Status reads are forwarded as they are, and document submissions are reordered before
 * they are sent.
 */
package app.ui

import br.com.evlavan.corekotlin.replaceBase64Chars
import br.com.evlavan.model.kyc.KYCSendDocumentResponse
import br.com.evlavan.model.kyc.KYCStatusResponse

class KycRemoteSource(
    private val api: KycRepository
) : KycApi {
    override suspend fun getKycStatus(): KYCStatusResponse {
        return api.fetchStatus()
    }

    /**
     * The repository takes birthDate first, then the raw type and number, then each one passed
     * through replaceBase64Chars. These are positional arguments, so their order must follow
     * sendDocument's parameter list.
     */
    override suspend fun sendKycDocument(
        documentType: String,
        documentNumber: String,
        birthDate: String
    ): KYCSendDocumentResponse {
        return api.sendDocument(
            birthDate,
            documentType,
            documentNumber,
            documentType.replaceBase64Chars(),
            documentNumber.replaceBase64Chars()
        )
    }
}
