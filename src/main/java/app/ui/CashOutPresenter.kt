package app.ui

/** The cash-out screens hand their results to a [ResultCallback2] under this name. */
typealias CashOutPresenter<T> = ResultCallback2<T>
