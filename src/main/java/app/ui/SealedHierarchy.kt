/*
 * Declares an empty sealed base class with no members of its own.
 */
package app.ui

sealed class SealedHierarchy
