/*
 * Sealed root for embed dialog events; its subclasses must sit in this package and module.
 */
package app.ui

sealed class EmbedDialogEvent
