/*
 * Holds a private file-level integer constant set to zero.
 */
package app.ui

@Suppress("unused")
private const val ZERO = 0
