package app.ui

//region File: EmailConfirmState.kt
sealed class EmailConfirmState
//endregion
