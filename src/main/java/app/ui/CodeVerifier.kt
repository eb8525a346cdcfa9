/*
 * Contract for checking a code asynchronously and returning its CodeResult.
 */
package app.ui

interface CodeVerifier {
    suspend fun verifyCode(code: String): CodeResult
}
