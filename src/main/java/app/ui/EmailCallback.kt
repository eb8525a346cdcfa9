/*
 * Turns user-info callbacks into EmailRequest states posted to the view model. A successful
 * response gives the masked email, or a fixed string if it has no email. A reset gives a fixed
 * string, and a failure posts nothing.
 */
package app.ui

import br.com.evlavan.model.user.UserInfoResponse

internal class EmailCallback(
    private val viewModel: DepositOptionsViewModel
) : UserInfoListener {
    override fun onUserInfo(response: UserInfoResponse) {
        viewModel.state.postValue(EmailRequest(response.responseData?.email?.maskMiddle() ?: StringTable.decodeString(9994)))
    }

    override fun onReset() {
        viewModel.state.postValue(EmailRequest(StringTable.decodeString(9992)))
    }

    override fun onFailure() {
    }
}
