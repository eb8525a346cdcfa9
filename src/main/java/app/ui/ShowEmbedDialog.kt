/*
 * Stateless singleton EmbedDialogEvent; every use shares this one instance.
 */
package app.ui

object ShowEmbedDialog : EmbedDialogEvent()
