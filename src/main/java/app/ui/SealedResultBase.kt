/*
 * Empty sealed root, so subclasses must stay in this package and module.
 */
package app.ui

sealed class SealedResultBase constructor()
