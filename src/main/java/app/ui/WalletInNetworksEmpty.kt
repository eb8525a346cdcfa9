package app.ui

//region File: WalletInNetworksEmpty.kt
object WalletInNetworksEmpty : WalletInNetworkState()
//endregion
