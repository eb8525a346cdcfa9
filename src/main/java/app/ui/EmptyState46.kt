/*
 * Declares a memberless singleton state built on NoFlagsBase, compared by identity.
 */
package app.ui

object EmptyState46 : NoFlagsBase()
