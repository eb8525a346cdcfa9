/*
 * Declares a single stateless SealedRequest instance that is visible only inside this module.
 */
package app.ui

internal object EmptyState61 : SealedRequest()
