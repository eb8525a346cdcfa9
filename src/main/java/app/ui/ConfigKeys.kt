/*
 * Declares a file-private default of zero, visible only inside this file.
 */
package app.ui

private const val DEFAULT_VALUE = 0
