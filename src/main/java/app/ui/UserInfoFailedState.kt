package app.ui

/** The user info could not be loaded; posted on the home view model's feature events. */
data object UserInfoFailedState
