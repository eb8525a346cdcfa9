package app.ui

//region File: LoadingState4.kt
internal object LoadingState4 : DepositWithdrawUiState()
//endregion
