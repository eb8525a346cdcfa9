package app.ui

import br.com.evlavan.model.user.UserInfo

/**
 * Carries loaded UserInfo as a CardAction2; equality compares userInfo only.
 */
internal data class UserInfoState(val userInfo: UserInfo): CardAction2()
