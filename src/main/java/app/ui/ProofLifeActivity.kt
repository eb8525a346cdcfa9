/*
 * Runs a liveness face scan through the JalvoLia SDK and finishes with a ProofLifeStatus value as
 * the result code. onCreate builds the view, starts observing the view model's session-token and
 * liveness live data, and then initialises the SDK. A session token that arrives with SUCCESS
 * launches the SDK session, and the SDK calls processSessionWhileJalvoLiaSDKWaits with the scan.
 * That method either cancels and records a status in the view model, or stores the SDK callback
 * and submits the scan; liveness events then drive progress, retry and finishing. Any activity
 * result finishes with whatever status the view model holds.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.evlavan.core.views.navigator.factory.ProofLifeActivityFactory
import br.com.evlavan.model.prooflife.ProofLifeStatus
import com.jalvolia.sdk.JalvoLiaFaceScanProcessor
import com.jalvolia.sdk.JalvoLiaFaceScanResultCallback
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSessionActivity
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.jalvolia.sdk.JalvoLiaSessionStatus
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod

@DraviRoDeclaration(ProofLifeActivityFactory::class)
class ProofLifeActivity : BaseActivity(), JalvoLiaFaceScanProcessor {

    internal val viewModel: ProofLifeViewModel by viewModel()
    /**
     * Set only after a session completes successfully, so that later liveness events can report
     * progress or cancel; until then it is null and those calls do nothing.
     */
    private var resultCallback: JalvoLiaFaceScanResultCallback? = null

    companion object {
        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ProofLifeActivity::class.java)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FeedModule is unloaded before it is loaded, so the load starts from a cleared state;
        // onDestroy unloads it again.
        unloadModule(FeedModule.instance)
        loadModule(FeedModule.instance)
        val binding = ProofLifeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupClickListeners(binding)
        observeViewState(binding)
        observeUiEvents()

        startSdkInitialization()
    }

    private fun setupClickListeners(binding: ProofLifeBinding) {
        binding.cancelButton.setOnClickListener {
            // Finishes with USER_CANCELED directly and does not cancel any stored SDK callback.
            finishWithUserCancel()
        }
    }

    private fun startSdkInitialization() {
        JalvoLiaSDK.initializeInProductionMode(
            this,
            viewModel.jalvoliaProductionString,
            decodeString(17082),
            getString(R.string.jalvolia_face_scan_encryption_key),
            JalvoLiaInitCallback(this)
        )
        // The theme is applied right after the initialize call, without waiting for
        // JalvoLiaInitCallback.
        JalvoLiaSDK.setCustomization(JalvoLiaThemeBuilder(this).build())
    }

    private fun observeViewState(binding: ProofLifeBinding) {
        // Only StateWrapper2 values are handled; other wrappers and any status not listed below
        // are ignored.
        viewModel.sessionTokenLiveData.observe(this) { stateWrapper ->
            if (stateWrapper is StateWrapper2) {
                with(stateWrapper.state) {
                    when (status) {
                        ResultStatus.LOADING -> updateStatusText(isLoading = true, binding)
                        ResultStatus.NETWORK_ERROR, ResultStatus.ERROR -> {
                            finishWithError()
                            // The text still updates after finishWithError, because finish() only
                            // schedules the activity's teardown.
                            updateStatusText(isLoading = false, binding)
                        }

                        ResultStatus.SUCCESS -> {
                            // A SUCCESS with null data does nothing and leaves the loading text on
                            // screen.
                            data?.let {
                                launchSession(it)
                                updateStatusText(isLoading = false, binding)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun updateStatusText(isLoading: Boolean, binding: ProofLifeBinding) {
        binding.statusText.text = getString(if (isLoading) R.string.proof_life_loading else R.string.proof_life_idle)
    }

    private fun launchSession(sessionToken: String) {
        // An empty token skips the SDK session and finishes with SUCCESS at once; a non-empty
        // token launches the session with this activity as both context and face-scan processor.
        if (sessionToken.isNotEmpty()) {
            JalvoLiaSessionActivity.createAndLaunchSession(this, this, sessionToken)
        } else {
            finishWithSuccess()
        }
    }

    override fun processSessionWhileJalvoLiaSDKWaits(
        jalvoLiaSessionResult: JalvoLiaSessionResult,
        jalvoLiaFaceScanResultCallback: JalvoLiaFaceScanResultCallback
    ) {
        // Cancel paths only cancel the SDK callback and store a status, which onActivityResult
        // later uses to finish.
        jalvoLiaSessionResult.let { result ->
            // A session without a status is ignored.
            val status = result.status ?: return
            when {
                status == JalvoLiaSessionStatus.USER_CANCELLED ||
                        status == JalvoLiaSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON -> {
                    jalvoLiaFaceScanResultCallback.cancel()
                    viewModel.status = ProofLifeStatus.USER_CANCELED
                }

                status == JalvoLiaSessionStatus.CAMERA_PERMISSION_DENIED -> {
                    jalvoLiaFaceScanResultCallback.cancel()
                    viewModel.status = ProofLifeStatus.CAMERA_PERMISSION_DENIED
                }

                // This branch must stay after the two above, or it would also catch the cancel and
                // camera statuses and map them to ERROR.
                status != JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY -> {
                    jalvoLiaFaceScanResultCallback.cancel()
                    viewModel.status = ProofLifeStatus.ERROR
                }

                else -> {
                    // Stored so that observeUiEvents can later advance or cancel this same
                    // session.
                    resultCallback = jalvoLiaFaceScanResultCallback
                    // Progress goes to 0.4 here, to 0.7 on EmptyHolder7, and to 1 when
                    // submitLiveness returns non-null or a LivenessScanResult arrives.
                    jalvoLiaFaceScanResultCallback.uploadProgress(0.4f)

                    result.sessionId?.let { sessionId ->
                        if (viewModel.submitLiveness(
                                decodeString(17087),
                                faceScan = result.faceScanBase64,
                                auditTrailImage = result.auditTrailCompressedBase64[0],
                                lowQualityAuditTrailImage = result.lowQualityAuditTrailCompressedBase64[0],
                                sessionId = sessionId,
                                reconHash = getSessionIdFromIntent(intent)
                            ) != null
                        ) {
                            jalvoLiaFaceScanResultCallback.uploadProgress(1f)
                            return
                        }
                    }

                    // Reached when sessionId is null or when submitLiveness returns null.
                    jalvoLiaFaceScanResultCallback.cancel()
                    finishWithError()
                }
            }
        }
    }

    private fun observeUiEvents() {
        // EmptyHolder7 raises progress, LoginIdleState finishes with ERROR, UnconfinedDispatcher
        // finishes with ERROR_FIVE_TRIES, and LivenessScanResult hands the result to the SDK.
        viewModel.livenessLiveData.observe(this) { event ->
            when (event) {
                is EmptyHolder7 -> resultCallback?.uploadProgress(0.7f)
                is LoginIdleState -> finishWithError()
                is UnconfinedDispatcher -> finishWithFiveTriesError()
                is LivenessScanResult -> resultCallback?.let { callback ->
                    callback.uploadProgress(1f)
                    // The SDK's answer from proceedToNextStep goes to setSuccess; if
                    // resultCallback is null, the event is dropped.
                    val shouldRetry = callback.proceedToNextStep(event.result)
                    viewModel.setSuccess(shouldRetry)
                }
                else -> {}
            }
        }
    }

    private fun finishWithFiveTriesError() {
        // Cancelling first ends any SDK session still waiting on the callback before the activity
        // finishes.
        resultCallback?.cancel()
        finishWithStatus(ProofLifeStatus.ERROR_FIVE_TRIES)
    }

    internal fun finishWithError() {
        resultCallback?.cancel()
        finishWithStatus(ProofLifeStatus.ERROR)
    }

    private fun finishWithUserCancel() {
        finishWithStatus(ProofLifeStatus.USER_CANCELED)
    }

    private fun finishWithSuccess() {
        finishWithStatus(ProofLifeStatus.SUCCESS)
    }

    private fun getSessionIdFromIntent(intent: Intent): String {
        // Falls back to a decoded default when the intent lacks the extra, so reconHash is never
        // null.
        return intent.getStringExtra(decodeString(17080)) ?: decodeString(17081)
    }

    private fun finishWithStatus(status: ProofLifeStatus) {
        // The status's value becomes the result code; the empty Intent carries no extras.
        setResult(status.value, Intent())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result finishes the activity, whatever its code or data, using the status the view
        // model holds, which the session callback sets on cancel and error paths.
        finishWithStatus(viewModel.status)
    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy, pairing with the load in onCreate.
        unloadModule(FeedModule.instance)
        super.onDestroy()
    }
}
