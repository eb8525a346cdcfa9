package app.ui

/** A [OrderFormEvent] of the classic order form that carries a message id (IdWrapper). */
sealed class WrapperBase : OrderFormEvent()
