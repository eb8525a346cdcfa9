package app.ui

import br.com.evlavan.model.user.UserInfoResponse

/**
 * onFailure carries no error detail, only the fact of failure.
 */
interface UserInfoListener {

    /**
     * Provides the user info if there is a response.
     *
     * @param userInfo data fetched.
     */
    fun onUserInfo(userInfo: UserInfoResponse)

    fun onReset()

    /**
     * Inform when there is a failure during the user info process.
     */
    fun onFailure()
}
