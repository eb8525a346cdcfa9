/*
 * Calls onAccept, sends email and captchaToken to forgotPassword, then calls onReset only for a
 * successful response whose body has statusCode 100; every other outcome, including a null
 * response or body, calls onReject.
 */
package app.ui

class PasswordResetHandler(
    private val authApi: LoginDataSource
) : PriceAlertRepository {

    override suspend fun saveAlert(callbacks: ActionListener2, email: String, captchaToken: String) {
        callbacks.onAccept()
        val resp = authApi.forgotPassword(email, captchaToken)
        if (resp != null && resp.isSuccessful) {
            val body = resp.body()
            if (body != null && body.statusCode == 100) {
                callbacks.onReset()
                return
            }
        }
        callbacks.onReject()
    }
}
