/*
 * Declares AccountScreenEvent as a sealed class with no members of its own.
 */
package app.ui

sealed class AccountScreenEvent
