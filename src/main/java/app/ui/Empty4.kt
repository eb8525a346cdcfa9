/*
 * Declares a single stateless object as one case of SealedState.
 */
package app.ui

object Empty4 : SealedState()
