package app.ui

/**
 * Being a data class, two instances with the same isRefresh are equal.
 */
data class OrdersLoading(
    val isRefresh: Boolean
) : SealedPlaceholder()
