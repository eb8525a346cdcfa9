package app.ui

/**
 * Holds no state, so every use shares this one instance.
 */
internal object EmailCodeResent : EmailConfirmState()
