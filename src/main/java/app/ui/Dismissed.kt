/*
 * The single Dismissed instance, a SealedParent case with no data.
 */
package app.ui

object Dismissed : SealedParent()
