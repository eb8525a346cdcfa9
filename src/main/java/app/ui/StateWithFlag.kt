/*
 * Pairs an Illustration with a flag; equality is by identity.
 */
package app.ui

class StateWithFlag(public val state: Illustration, public val enabled: Boolean)
