package app.ui

/**
 * Device authorization and two-step verification, signed and sent over [UserApi]; written by
 * TokenRepositoryImpl, read by VerificationRepository.
 */
interface VerificationApi {

    suspend fun generateReconHash(firstReconHash: String, currentDeviceIdHash: String, digits: String, reconHash: String): Pair<Int, String?>

    suspend fun checkReconHash(reconHash: String): Pair<Int, String?>

    suspend fun verifyAuthorization(reconHash: String, currentDeviceIdHash: String, digits: String, firstReconHash: String): Boolean

    suspend fun fetchProfile(): VerificationRequest?

    suspend fun submitPayload(phone: String): TwoStepResponse?

    suspend fun fetchSession(): TwoStepResponse?
}
