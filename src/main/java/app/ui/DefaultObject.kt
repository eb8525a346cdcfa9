/*
 * Provides one shared BaseLimit instance that declares no members of its own.
 */
package app.ui

object DefaultObject : BaseLimit()
