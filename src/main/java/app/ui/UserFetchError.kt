/*
 * Sealed base for user fetch errors; subclasses must be in this package and module.
 */
package app.ui

sealed class UserFetchError
