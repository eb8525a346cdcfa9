/*
 * A TermsScreenState singleton that carries no data, so it can be compared by identity.
 */
package app.ui

object IdleViewEffect : TermsScreenState()
