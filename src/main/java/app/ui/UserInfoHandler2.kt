/*
 * Copies a user info response into the MainViewModel, sets analytics user properties from it, then
 * calls logout and rebuilds the tabs from the stored user hash. Reset and failure callbacks do
 * nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.user.UserInfoResponse
import kotlinx.coroutines.launch

internal class UserInfoHandler2(private val viewModel: MainViewModel) : UserInfoListener {
    override fun onUserInfo(response: UserInfoResponse) {
        viewModel.userInfo = response.responseData
        // Analytics runs only when responseData is non-null. A missing userHash is sent as an
        // empty string.
        viewModel.userInfo?.let {
            viewModel.analyticsTracker.setUserProperty(it.userId, it.userHash.orEmpty())

            // The property map is sent in a coroutine on the view model's scope, so it is
            // cancelled if the view model is cleared before it runs.
            viewModel.viewModelScope.launch {
                viewModel.analyticsTracker.setUserProperties(
                    mapOf(
                        StringTable.decodeString(46370) to it.userId,
                        StringTable.decodeString(46371) to it.tier,
                        StringTable.decodeString(46372) to viewModel.analyticsTracker.sessionDuration().toString()
                    )
                )
            }
        }

        viewModel.logout()
        // Reads the stored userInfo, so a null responseData passes a null hash to buildTabs.
        viewModel.buildTabs(viewModel.userInfo?.userHash)
    }

    override fun onReset() {}
    override fun onFailure() {}
}
