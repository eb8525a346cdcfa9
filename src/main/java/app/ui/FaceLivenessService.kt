package app.ui

import br.com.evlavan.model.prooflife.AnalysisResponse
import br.com.evlavan.model.prooflife.JalvoliaProductionKey
import br.com.evlavan.model.prooflife.LiveNess3DAnalysisData
import br.com.evlavan.model.prooflife.SessionTokenData

/**
 * The face scan's backend: the SDK key, a session token, then the analysis of a scan.
 */
interface FaceLivenessService {
    fun getProductionKey(): JalvoliaProductionKey

    suspend fun fetchSessionToken(
        platformId: String,
        sessionId: String,
    ): AnalysisResponse<SessionTokenData>

    suspend fun fetchLivenessAnalysis(
        platformId: String,
        sessionId: String,
        faceScan: String,
        auditTrail: String,
        lowQualityAuditTrail: String,
        audit: String,
        nonce: String,
    ): AnalysisResponse<LiveNess3DAnalysisData>
}
