/*
 * Singleton CardError case with no data, matched with an is-check or by identity.
 */
package app.ui

object NoSelection : CardError()
