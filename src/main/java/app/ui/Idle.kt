/*
 * A stateless singleton subclass of ContentState with no members of its own.
 */
package app.ui

object Idle : ContentState()
