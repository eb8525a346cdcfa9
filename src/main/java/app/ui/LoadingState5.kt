package app.ui

/**
 * Being a data class, two instances with the same isRefresh are equal.
 */
data class LoadingState5(
    val isRefresh: Boolean
) : SealedPlaceholder()
