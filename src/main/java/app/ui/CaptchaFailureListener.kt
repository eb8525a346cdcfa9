package app.ui

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A failed captcha request is reported and ends the check as EmptySheetType, not as success. */
class CaptchaFailureListener(
    private val verifier: CaptchaVerifier,
    private val continuation: Continuation<CaptchaResult>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        verifier.reportError(e.message.orEmpty())
        continuation.resume(EmptySheetType)
    }
}
