/*
 * A singleton subtype of SealedBaseHandle that adds no members.
 */
package app.ui

object EmptyState210 : SealedBaseHandle()
