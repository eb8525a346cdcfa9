package app.ui

//region File: LogoutSheetRequested.kt
internal object LogoutSheetRequested : WelcomeNavigationEvent()
//endregion
