/*
 * Declares FeeHelpers, a sealed class with no members.
 */
package app.ui

sealed class FeeHelpers
