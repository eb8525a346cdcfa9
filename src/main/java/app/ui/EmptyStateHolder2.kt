/*
 * Declares a singleton subtype of SealedRequest with no members of its own.
 */
package app.ui

object EmptyStateHolder2 : SealedRequest()
