package app.ui

/** State of a terms request that the terms screen follows. */
sealed class LoadingStateBase
