/*
 * Singleton TierStatusEvent subtype with no members of its own.
 */
package app.ui

object NullItem : TierStatusEvent()
