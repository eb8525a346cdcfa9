/*
 * Stateless navigation event; as an object, every use is the same instance.
 */
package app.ui

data object PaymentIdle : CoverLetterNavigationEvent()
