package app.ui

import br.com.evlavan.model.user.UserInfo

/**
 * Carries loaded UserInfo as a DashboardNavigationEvent; equality compares userInfo only.
 */
internal data class UserInfoState(val userInfo: UserInfo): DashboardNavigationEvent()
