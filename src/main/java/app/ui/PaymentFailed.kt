package app.ui

/**
 * Without an argument, the message comes from a StringTable lookup.
 */
data class PaymentFailed(
    val message: String = StringTable.decodeString(28446),
) : PrivateConstructorBase()
