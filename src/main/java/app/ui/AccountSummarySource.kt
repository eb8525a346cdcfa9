/*
 * Suspending contract that looks up an account summary by account id and returns a CaptchaResult.
 */
package app.ui

interface AccountSummarySource {
    suspend fun fetchAccountSummary(accountId: String): CaptchaResult
}
