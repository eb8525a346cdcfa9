/*
 * Single shared AbstractNoInstances object with no members of its own.
 */
package app.ui

internal object EmptyResult : AbstractNoInstances()
