package app.ui

/** Parent of the login outcomes that carry the user's data. */
abstract class AuthState : LoginEvent()
