package app.ui

/** The user info is being loaded again; posted on the home view model's feature events. */
data object UserInfoResetState
