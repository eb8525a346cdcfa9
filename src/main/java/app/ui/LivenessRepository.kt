/*
 * Wraps one liveness-analysis call to FaceLivenessService in a Flow that runs on
 * AppDispatchers.IO. Each collector first receives EmptyShape, then one frame mapped from the
 * response. Any exception thrown upstream becomes a final frame instead of reaching the collector:
 * a 403 HttpException gives LivenessForbidden and anything else gives GenericErrorState.
 */
package app.ui

import br.com.evlavan.model.prooflife.LiveNess3DAnalysisData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class LivenessRepository(private val gateway: FaceLivenessService) {

    fun analyzeLiveness(
        deviceKeyIdentifier: String,
        userAgent: String,
        faceScan: String,
        auditTrailImage: String,
        lowQualityAuditTrailImage: String,
        sessionId: String,
        reconHash: String
    ): Flow<LivenessFrame> =
        flow {
            val response = gateway.fetchLivenessAnalysis(
                deviceKeyIdentifier,
                userAgent,
                faceScan,
                auditTrailImage,
                lowQualityAuditTrailImage,
                sessionId,
                reconHash
            )

            // A 403 gives LivenessForbidden both for a failed analysis and for a non-success status.
            // Missing data or any other failure gives IdleState55.
            val frame = when {
                response.responseData == null -> IdleState55
                response.isStatusCodeSuccess() -> {
                    // responseData is known to be non-null here because the branch above handles
                    // null; a payload of another type throws ClassCastException, which the catch
                    // below turns into GenericErrorState.
                    val data = response.responseData!! as LiveNess3DAnalysisData
                    if (data.isSuccess()) {
                        // Only this path carries data to the caller: the scanResultBlob of a
                        // successful analysis.
                        TextContent2(data.scanResultBlob)
                    } else {
                        if (response.statusCode == 403) LivenessForbidden else IdleState55
                    }
                }
                else -> if (response.statusCode == 403) LivenessForbidden else IdleState55
            }
            emit(frame)
        }.onStart {
            // Runs before the gateway call starts; because flowOn is applied after onStart, this
            // emission also happens on AppDispatchers.IO.
            emit(EmptyShape)
        }.catch { throwable ->
            if (throwable is HttpException && throwable.code() == 403) {
                emit(LivenessForbidden)
            } else {
                emit(GenericErrorState)
            }
        }.flowOn(
            AppDispatchers.IO
        )
}
