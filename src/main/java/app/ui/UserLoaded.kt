package app.ui

import br.com.evlavan.model.user.UserInfo

/** The home user is loaded; [shouldAcceptTerms] asks for the terms of service sheet. */
data class UserLoaded(val userInfo: UserInfo, val shouldAcceptTerms: Boolean)
