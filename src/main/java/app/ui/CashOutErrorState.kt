package app.ui

/** The cash-out failed with [errorCode]. */
data class CashOutErrorState(val errorCode: Int?) : BaseLimit()
