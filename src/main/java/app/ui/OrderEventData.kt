package app.ui

/** The asset and pair of an order to open ([OrderExtras] puts them in the intent). */
data class OrderEventData(
    val assetCode: String,
    val direction: String,
    val quantity: Int,
) : SealedRequest()
