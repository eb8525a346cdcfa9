/*
 * Declares one suspending fetch that returns an OnboardingInfoResponse.
 */
package app.ui

interface AsyncDataSource {
    suspend fun fetchData(): OnboardingInfoResponse
}
