package app.ui

/**
 * The email-code screen's first state, before any email is known: shown as loading.
 */
object IdleState15 : EmailBase()
