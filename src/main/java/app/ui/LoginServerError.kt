/*
 * Stateless LoginEvent singleton; every use refers to the same instance.
 */
package app.ui

object LoginServerError : LoginEvent()
