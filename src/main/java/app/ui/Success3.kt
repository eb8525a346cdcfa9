package app.ui

/** The user info that a session refresh returns, under the name its callers give it. */
typealias Success3 = UserInfo
