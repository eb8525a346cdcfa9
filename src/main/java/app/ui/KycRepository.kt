/*
 * Each KYC call first signs the request through the session signer. It then runs the remote call
 * on the dispatcher, passing the signature's id and mac. fetchStatus signs without fields.
 * sendDocument signs the document type, onboarding id and protocol, and sends the front and back
 * documents outside the signed fields.
 */
package app.ui

import br.com.evlavan.model.kyc.KYCSendDocumentResponse
import br.com.evlavan.model.kyc.KYCStatusResponse

class KycRepository(
    private val session: LegacyRequestSigner,
    private val dispatcher: AsyncRunner,
    private val remoteSource: LocaleProvider,
) {
    suspend fun fetchStatus(): KYCStatusResponse {
        val auth = session.signRequest(StringTable.decodeString(44490), null, false)
        return dispatcher.run(remoteSource) { it.fetchKycStatus(auth.id, auth.mac) }
    }
    suspend fun sendDocument(
        documentType: String,
        frontDocument: String,
        backDocument: String,
        onboardingId: String,
        protocol: String,
    ): KYCSendDocumentResponse {
        // linkedMapOf keeps insertion order, so the signer receives these fields in the order
        // written here.
        val fields =
            linkedMapOf(StringTable.decodeString(44491) to documentType, StringTable.decodeString(44492) to onboardingId, StringTable.decodeString(44493) to protocol)
        val auth = session.signRequest(StringTable.decodeString(44494), fields, false)
        return dispatcher.run(remoteSource) { it.sendDocument(auth.id, auth.mac, documentType, frontDocument, backDocument) }
    }

    companion object
}
