package app.ui

import br.com.evlavan.model.kyc.KYCSendDocumentResponse
import br.com.evlavan.model.kyc.KYCStatusResponse

/** The KYC calls: the user's KYC status and sending a document for verification. */
interface KycApi {
    suspend fun getKycStatus(): KYCStatusResponse?

    suspend fun sendKycDocument(
        documentType: String,
        documentNumber: String,
        birthDate: String
    ): KYCSendDocumentResponse
}
