package app.ui

/** A [SealedBase18] of the classic order form that carries a message id (IdWrapper). */
sealed class WrapperBase : SealedBase18()
