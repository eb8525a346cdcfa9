/*
 * Defines a constant of zero that only code in this file can see.
 */
package app.ui

private const val DEFAULT_ID = 0
