/*
 * Single shared FlagsBase instance used as a stateless token-verified marker.
 */
package app.ui

object TokenVerifiedEvent : FlagsBase()
