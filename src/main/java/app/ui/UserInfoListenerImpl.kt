package app.ui

import br.com.evlavan.model.user.UserInfoResponse

/**
 * Keeps the user info that BankAccountViewModel sends with each bank account request.
 */
class UserInfoListenerImpl(private val viewModel: BankAccountViewModel) : UserInfoListener {
    override fun onUserInfo(userInfo: UserInfoResponse) {
        userInfo.responseData?.let { viewModel.userInfo = it }
    }

    override fun onReset() {}

    override fun onFailure() {}
}
