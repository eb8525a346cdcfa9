package app.ui

/** The cash-out screens hand their results to a [LoadResultCallback] under this name. */
typealias CashOutPresenter<T> = LoadResultCallback<T>
