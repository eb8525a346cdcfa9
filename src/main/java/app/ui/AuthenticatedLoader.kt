/*
 * Loads onboarding info by signing a request first, then running the client call through the
 * runner with the signature's name and label.
 */
package app.ui

public class AuthenticatedLoader(
        private val runner: AsyncRunner,
        private val client: OnboardingInfoApi,
        private val authProvider: RequestSigner
) : AsyncDataSource {

    override suspend fun fetchData(): OnboardingInfoResponse {
        val auth = authProvider.signRequest(StringTable.decodeString(45708))
        return runner.run(client) {
            it.getOnboardingInfo(auth.name, auth.label)
        }
    }
}
