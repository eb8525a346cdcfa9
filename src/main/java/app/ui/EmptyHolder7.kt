/*
 * Singleton result object that extends SealedResult and declares no members of its own.
 */
package app.ui

object EmptyHolder7 : SealedResult()
