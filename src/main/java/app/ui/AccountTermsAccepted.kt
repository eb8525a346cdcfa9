/*
 * A single data-free instance that serves as one case of AccountScreenEvent.
 */
package app.ui

object AccountTermsAccepted : AccountScreenEvent()
