package app.ui

/**
 * Too many wrong codes: the confirmation screen shows a dialog that waits [dialogId] seconds.
 */
internal class LoadedState(val dialogId: Int) : EmailConfirmState()
