package app.ui

class AuthSyncUseCase(
    private val authApi: OrdersApi,
    private val authStore: RequestSigner,
    private val runner: AsyncRunner
) : SuspendableAction {

    override suspend fun runAction() {
        // The request is signed first; name and label become the TAPI-ID and TAPI-MAC headers.
        val authenticationData = authStore.signRequest(decodeString(16360))
        runner.run(authApi) {
            it.cancelOrders(
                apiId = authenticationData.name,
                apiMac = authenticationData.label
            )
        }
    }
}
