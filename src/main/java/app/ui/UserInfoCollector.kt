/*
 * Passes user-info responses from a flow to a listener. Only user data with an address reaches
 * onUserLoaded, and every other case calls onStop.
 */
package app.ui

import br.com.evlavan.model.address.In1888UserInfoResponse
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector<T>(private val userInfoSink: InfoListener) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The nullable cast lets a null emission through, and that null then takes the onStop
        // branch.
        handleUserInfo(value as In1888UserInfoResponse?)
    }

    suspend fun handleUserInfo(response: In1888UserInfoResponse?) {
        response?.responseData?.userData?.let { userData ->
            when (userData.address) {
                // A user record without an address counts as not loaded and ends the same way as a
                // missing response.
                null -> userInfoSink.onStop()
                else -> userInfoSink.onUserLoaded(userData)
            }
        } ?: userInfoSink.onStop()
    }
}
