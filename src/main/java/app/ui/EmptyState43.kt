/*
 * Stateless singleton subtype of SealedBase with no members of its own.
 */
package app.ui

object EmptyState43 : SealedBase()
