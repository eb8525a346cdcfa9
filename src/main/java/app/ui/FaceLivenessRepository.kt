/*
 * Serves liveness calls over the API, and signs each one first: the signer's auth data and the
 * caller's platform and session ids become four headers. The token call signs a fixed query, while
 * the analysis call signs a path and a form body, and whether a nonce is present picks both.
 */
package app.ui

import br.com.evlavan.corekotlin.replaceBase64Chars
import br.com.evlavan.model.prooflife.AnalysisResponse
import br.com.evlavan.model.prooflife.JalvoliaProductionKey
import br.com.evlavan.model.prooflife.LiveNess3DAnalysisData
import br.com.evlavan.model.prooflife.SessionTokenData
import java.util.LinkedHashMap

/**
 * [FaceLivenessService] backed by [LivenessApi]; every call sends headers built
 * from the data returned by [LegacyRequestSigner].
 */
internal class FaceLivenessRepository(
    private val api: LivenessApi,
    private val requests: LegacyRequestSigner,
    private val config: FeatureConfig,
) : FaceLivenessService {

    /**
     * Reads the key straight from config on each call; nothing is cached here.
     */
    override fun getProductionKey(): JalvoliaProductionKey = config.jalvoliaProductionKey

    override suspend fun fetchSessionToken(
        platformId: String,
        sessionId: String,
    ): AnalysisResponse<SessionTokenData> {
        // A null from the signer makes the !! below throw before any request is sent.
        val authData = requests.signQuery(
            decodeString(27460),
        )
        return api.fetchSessionToken(
            headers = buildHeaders(authData!!, platformId, sessionId),
        )
    }

    override suspend fun fetchLivenessAnalysis(
        platformId: String,
        sessionId: String,
        faceScan: String,
        auditTrail: String,
        lowQualityAuditTrail: String,
        audit: String,
        nonce: String,
    ): AnalysisResponse<LiveNess3DAnalysisData> {
        // An empty nonce selects the first path and submitLiveness; any other nonce selects the
        // second path and challengeLiveness.
        val path = if (nonce.isEmpty()) decodeString(27461) else decodeString(27462)

        // LinkedHashMap keeps put order for signing, and the nonce field appears only when a nonce
        // is given. The images are signed in their replaceBase64Chars form but sent unchanged.
        val body = LinkedHashMap<String, String>().apply {
            put(decodeString(27463), faceScan.replaceBase64Chars())
            put(decodeString(27464), auditTrail.replaceBase64Chars())
            put(decodeString(27465), lowQualityAuditTrail.replaceBase64Chars())
            put(decodeString(27466), audit)
            if (nonce.isNotEmpty()) put(decodeString(27467), nonce)
        }

        val authData = requests.signRequest(
            path,
            body,
            false,
        )
        val headers = buildHeaders(authData!!, platformId, sessionId)

        return if (nonce.isEmpty()) {
            api.submitLiveness(
                headers = headers,
                faceScan = faceScan,
                auditTrailRawImage = auditTrail,
                auditTrailLowQualityImage = lowQualityAuditTrail,
                sessionId = audit,
            )
        } else {
            // The nonce is passed as reconHash, and in both branches audit fills the API's
            // sessionId argument.
            api.challengeLiveness(
                headers = headers,
                faceScan = faceScan,
                auditTrailRawImage = auditTrail,
                auditTrailLowQualityImage = lowQualityAuditTrail,
                sessionId = audit,
                reconHash = nonce,
            )
        }
    }

    /**
     * The values are the signer's id and mac, then both caller ids, in this order.
     */
    private fun buildHeaders(
        authData: AuthData,
        platformId: String,
        sessionId: String,
    ): Map<String, String> = mapOf(
        decodeString(27456) to authData.id,
        decodeString(27457) to authData.mac,
        decodeString(27458) to platformId,
        decodeString(27459) to sessionId,
    )
}
