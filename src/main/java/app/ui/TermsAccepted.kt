/*
 * Declares TermsAccepted as a single TermsScreenState object with no fields.
 */
package app.ui

object TermsAccepted : TermsScreenState()
