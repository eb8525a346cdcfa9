package app.ui

class AuthSyncUseCase(
    private val authApi: OrdersApi,
    private val authStore: RequestSigner2,
    private val runner: AsyncRunner
) : SuspendableAction {

    override suspend operator fun invoke() {
        // The request is signed first; its id and mac become the arguments.
        val authenticationData = authStore.signQuery(decodeString(16360))
        runner(authApi) {
            cancelOrders(
                id = authenticationData.id,
                mac = authenticationData.mac
            )
        }
    }
}
