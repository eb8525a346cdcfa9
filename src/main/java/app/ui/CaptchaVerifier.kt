/*
 * Gets a reCAPTCHA token through the SafetyNet client and suspends until the task calls back,
 * turning the outcome into a CaptchaResult. When the captcha feature flag is off, it returns a
 * CaptchaSuccess holding a fixed StringTable string and does not call SafetyNet. A null or empty
 * token is reported through the analytics facade and resumes with EmptySheetType. Failures go to
 * CaptchaFailureListener, which is given this verifier and the continuation.
 */
package app.ui

import android.content.Context
import com.google.android.gms.safetynet.SafetyNet
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CaptchaVerifier(
    private val context: Context,
    private val config: FeatureConfig,
    private val crashReporter: AnalyticsFacade,
) : AccountSummarySource {

    override suspend fun fetchAccountSummary(s: String): CaptchaResult {
        val flag = config.features.captcha
        if (!flag) return CaptchaSuccess(StringTable.get(17153))

        // Both branches of the success listener resume the continuation once; a second resume of a
        // suspendCoroutine continuation throws IllegalStateException.
        return suspendCoroutine { cont ->
            SafetyNet.getClient(context).verifyWithRecaptcha(s)
                .addOnSuccessListener(
                    { response ->
                        val token = response.tokenResult
                        if (token != null && token.isNotEmpty()) {
                            cont.resume(CaptchaSuccess(token))
                        } else {
                            reportError(StringTable.get(11727))
                            cont.resume(EmptySheetType)
                        }
                    }
                )
                .addOnFailureListener(CaptchaFailureListener(this, cont))
        }
    }

    fun reportError(s: String) {
        // Caps the metadata message at 150 characters; the exception text below keeps the full
        // string.
        val message = s.take(150)
        val metadata = mapOf(
            StringTable.get(17155) to StringTable.get(17156),
            StringTable.get(17157) to message,
            StringTable.get(17158) to StringTable.get(17159)
        )
        crashReporter.trackError(
            Exception(StringBuilder(StringTable.get(17160)).append(s).toString()),
            metadata
        )
    }
}
