/*
 * Retrofit API that fetches onboarding info, sending a client id and a digest as request headers.
 */
package app.ui

import retrofit2.http.GET
import retrofit2.http.Header

interface OnboardingInfoApi {

    /**
     * Suspends until the response body is parsed into OnboardingInfoResponse; Retrofit throws
     * HttpException on a non-2xx status.
     */
    @GET("/api/v1/user/onboarding/info")
    suspend fun getOnboardingInfo(@Header("TAPI-ID") clientId: String, @Header("TAPI-MAC") digest: String): OnboardingInfoResponse
}
