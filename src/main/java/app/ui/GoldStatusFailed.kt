package app.ui

//region File: GoldStatusFailed.kt
internal object GoldStatusFailed : DepositWithdrawUiState()
//endregion
