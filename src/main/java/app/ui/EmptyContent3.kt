package app.ui

//region File: EmptyContent3.kt
object EmptyContent3 : WalletInNetworkState()
//endregion
