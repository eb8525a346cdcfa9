/*
 * Defines a singleton TermsScreenState case that carries no data.
 */
package app.ui

object NoValue : TermsScreenState()
