package app.ui

/** The PIN was refused: the PIN field shows again with its error. */
object InvalidPin : SealedBase()
