package app.ui

import br.com.evlavan.model.user.UserInfoResponse

internal class UserVerificationCallback(private val viewModel: BalanceViewModel) : UserInfoListener {

    override fun onUserInfo(response: UserInfoResponse) {
        // A missing flag and a zero flag both count as unverified and post Unauthorized.
        if (response.responseData?.verified == 0 || response.responseData?.verified == null) {
            viewModel.store.onValueChanged(false)
            viewModel.state.postValue(Unauthorized.instance)
        } else {
            val userId = response.responseData?.userId ?: StringTable.decodeString(7897)
            viewModel.store.onValueChanged(true)
            viewModel.state.postValue(
                UserIdState(userId)
            )
        }
    }

    /**
     * A failure leaves both the state and the stored verified flag unchanged.
     */
    override fun onFailure() { }

    override fun onReset() {
        viewModel.state.postValue(EmptyStateHolder)
    }
}
