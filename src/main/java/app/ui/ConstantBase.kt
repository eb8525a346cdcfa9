/*
 * Declares an empty sealed root type that has no members.
 */
package app.ui

sealed class ConstantBase
