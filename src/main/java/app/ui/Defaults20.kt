/*
 * Declares a file-private zero flag constant, visible only within this file.
 */
package app.ui

private const val DEFAULT_FLAGS = 0x0000
