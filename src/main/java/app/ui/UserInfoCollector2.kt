/*
 * Handles each emitted user info answer: a missing answer or body resets the listener, while a
 * present body is passed to the listener and then saved with two fields replaced.
 */
package app.ui

import br.com.evlavan.model.user.UserInfoResponse
import kotlinx.coroutines.flow.FlowCollector

/** Collects [UserInfoResponse] values, notifies the listener and stores an adjusted copy */
class UserInfoCollector2<T> internal constructor(
    private val callback: UserInfoListener?,
    private val repository: UserInfoRepository
) : FlowCollector<UserInfoResponse?> {
    override suspend fun emit(value: UserInfoResponse?) {
        handleResponse(value)
    }

    suspend fun handleResponse(userInfoResponse: UserInfoResponse?) {
        if (userInfoResponse?.responseData == null) {
            // Nothing is stored here, so previously saved user info stays as it was.
            callback?.onReset()
        } else {
            callback?.onUserInfo(userInfoResponse)
            // The !! holds because the check above excluded a null body; the listener saw the
            // unmodified response, and only the stored copy gets the replaced fields.
            val copy = userInfoResponse.responseData!!.copy(
                oneKycId = HiddenStrings.decodeString(38183),
                rejectReason = HiddenStrings.decodeString(38184)
            )
            repository.userInfoStore.setUserInfo(userInfoResponse.copy(responseData = copy))
        }
    }
}
