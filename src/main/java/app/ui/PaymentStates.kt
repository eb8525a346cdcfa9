package app.ui

// The outcomes of a transfer that TransferRepository emits beside PaymentFailed.

object PaymentLoading : PrivateConstructorBase()

object PaymentSuccess : PrivateConstructorBase()

object PaymentConflict : PrivateConstructorBase()
