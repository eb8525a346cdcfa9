/*
 * Declares one private zero constant, visible only inside this file.
 */
package app.ui

private const val ZERO = 0
