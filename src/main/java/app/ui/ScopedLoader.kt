/*
 * Answers checkCode with signupRepository.isUsernameTaken(code); when checkTimestamp is true, an
 * unready timestampProvider yields false and a ready one is reset first.
 */
package app.ui

class ScopedLoader(
    private val signupRepository: SignupRegistrationRepository,
    private val timestampProvider: TimestampProvider
) : CodeVerifier2 {

    override suspend fun checkCode(code: String, checkTimestamp: Boolean): Boolean {
        if (checkTimestamp) {
            if (!timestampProvider.isReady()) return false
            timestampProvider.reset()
        }
        return signupRepository.isUsernameTaken(code)
    }
}
