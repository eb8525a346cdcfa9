/*
 * Declares Retrofit suspend endpoints for a liveness check: one GET for session-token data and two
 * form-encoded POSTs that send a face scan, two audit-trail images and a session id. Every call
 * wraps its payload in AnalysisResponse. Callers pass all headers through a map, so any
 * authorization values must already be in it.
 */
package app.ui

import br.com.evlavan.model.prooflife.AnalysisResponse
import br.com.evlavan.model.prooflife.LiveNess3DAnalysisData
import br.com.evlavan.model.prooflife.SessionTokenData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LivenessApi {

    /**
     * Sends the same fields as submitLiveness plus recon_hash, but to a different path. All values
     * travel as url-encoded form strings, so image data must already be a String.
     */
    @FormUrlEncoded
    @POST("/api/user/challenge/liveness")
    suspend fun challengeLiveness(
        @HeaderMap headers: Map<String, String>,
        @Field("face_scan") faceScan: String,
        @Field("audit_trail_raw_image") auditTrailRawImage: String,
        @Field("audit_trail_low_quality_image") auditTrailLowQualityImage: String,
        @Field("session_id") sessionId: String,
        @Field("recon_hash") reconHash: String
    ): AnalysisResponse<LiveNess3DAnalysisData>

    @FormUrlEncoded
    @POST("/kyc/app/liveness/")
    suspend fun submitLiveness(
        @HeaderMap headers: Map<String, String>,
        @Field("face_scan") faceScan: String,
        @Field("audit_trail_raw_image") auditTrailRawImage: String,
        @Field("audit_trail_low_quality_image") auditTrailLowQualityImage: String,
        @Field("session_id") sessionId: String
    ): AnalysisResponse<LiveNess3DAnalysisData>

    /**
     * Sends headers only, and the response body is parsed into SessionTokenData by whatever
     * converter the Retrofit instance uses.
     */
    @GET("/kyc/app/session-token/")
    suspend fun fetchSessionToken(
        @HeaderMap headers: Map<String, String>
    ): AnalysisResponse<SessionTokenData>
}
