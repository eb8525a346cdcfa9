/*
 * Listener that copies a non-null responseData into the CashOutViewModel's userInfo, while failure
 * and reset callbacks do nothing.
 */
package app.ui

import br.com.evlavan.model.user.UserInfoResponse

class UserInfoCallback(
    private val view: CashOutViewModel
) : UserInfoListener{
    override fun onUserInfo(response: UserInfoResponse) {
        response.responseData?.let {
            view.userInfo = it
        }
    }

    override fun onFailure() {

    }

    override fun onReset() {

    }

}
