package app.ui

import br.com.evlavan.model.kyc.KYCStatusData

/**
 * Supplies the user's KYC status.
 */
interface KycStatusSource {
    /**
     * Suspends, so call it from a coroutine; the status comes wrapped in Resource.
     */
    suspend fun fetchStatus(): Resource<KYCStatusData>
}
