package app.ui

class AuthSyncUseCase(
    private val authApi: OrdersApi,
    private val authStore: RequestSigner,
    private val runner: AsyncRunner
) : SuspendableAction {

    override suspend operator fun invoke() {
        // The request is signed first; name and label become the id and mac arguments.
        val authenticationData = authStore.signRequest(decodeString(16360))
        runner(authApi) {
            cancelOrders(
                id = authenticationData.name,
                mac = authenticationData.label
            )
        }
    }
}
