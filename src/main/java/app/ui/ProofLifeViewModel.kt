/*
 * Drives a liveness check through the JalvoLia SDK and two repositories. fetchSessionToken and
 * submitLiveness each launch a coroutine in viewModelScope, build an SDK user-agent string, and
 * collect the repository's flow. Every emission is handed to a manage method that posts a view
 * state to the matching LiveData. status starts as ERROR and changes only through setSuccess.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.prooflife.ProofLifeStatus
import com.jalvolia.sdk.JalvoLiaSDK
import kotlinx.coroutines.launch

class ProofLifeViewModel(
    private val config: ProductionKeyProvider,
    private val sessionRepository: SessionTokenRepository,
    private val livenessRepository: LivenessRepository
) : BaseViewModel() {

    var status = ProofLifeStatus.ERROR
    val sessionTokenLiveData = MutableLiveData<ProofLifeViewState>()
    val livenessLiveData = MutableLiveData<SealedResult>()

    /**
     * Computed on every read, so a change in the key returned by config shows up the next time it
     * is read.
     */
    val jalvoliaProductionString: String
        get() = config.productionKey().mountJalvoliaProductionString()

    fun setSuccess(successConf: Boolean) {
        status = if (successConf) ProofLifeStatus.SUCCESS else ProofLifeStatus.ERROR
    }

    /**
     * Returns the launched Job, so the caller can cancel the collection; clearing the view model
     * cancels it too.
     */
    fun fetchSessionToken(deviceKey: String) = viewModelScope.launch {
        val jalvoLiaApiUserAgent = JalvoLiaSDK.createJalvoLiaAPIUserAgentString(StringTable.decodeString(26061))

        sessionRepository.fetchSessionToken(deviceKey, jalvoLiaApiUserAgent)
            .collect(this@ProofLifeViewModel::manageFetchSessionTokenResult)
    }

    fun manageFetchSessionTokenResult(resource: Resource<String>) {
        // postValue may be called off the main thread; if several emissions arrive before the main
        // thread runs, observers see only the last one.
        sessionTokenLiveData.postValue(StateWrapper2(resource))
    }

    fun submitLiveness(
        deviceKeyIdentifier: String,
        faceScan: String,
        auditTrailImage: String,
        lowQualityAuditTrailImage: String,
        sessionId: String,
        reconHash: String
    ) = viewModelScope.launch {
        val jalvoLiaApiUserAgent = JalvoLiaSDK.createJalvoLiaAPIUserAgentString(StringTable.decodeString(41999))

        livenessRepository.analyzeLiveness(
            deviceKeyIdentifier,
            jalvoLiaApiUserAgent,
            faceScan,
            auditTrailImage,
            lowQualityAuditTrailImage,
            sessionId,
            reconHash
        ).collect(this@ProofLifeViewModel::manageLiveNess3DResult)
    }

    fun manageLiveNess3DResult(livenessResultState: LivenessFrame) {
        // Maps each frame type to a view result; for example, a TextContent2 becomes a
        // LivenessScanResult carrying its text. Any type not listed falls back to LoginIdleState.
        livenessLiveData.postValue(when (livenessResultState) {
            is EmptyShape -> EmptyHolder7
            is TextContent2 -> LivenessScanResult(livenessResultState.text)
            is LivenessForbidden -> UnconfinedDispatcher
            else -> LoginIdleState
        })
    }
}
