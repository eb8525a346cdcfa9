package app.ui

/** Checks a sign-up confirmation code, optionally against its time limit. */
interface CodeVerifier2 {
    suspend fun checkCode(code: String, checkTimestamp: Boolean = false): Boolean
}
