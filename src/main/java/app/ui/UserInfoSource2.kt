package app.ui

import br.com.evlavan.model.user.UserInfoResponse

interface UserInfoSource2 {

    /**
     * The caller receives an Exception or a UserInfoResponse through CallResult.
     */
    suspend fun fetchUserInfo(): CallResult<Exception, UserInfoResponse>
}
