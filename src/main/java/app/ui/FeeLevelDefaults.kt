/*
 * Declares two file-private integer constants, both set to zero.
 */
package app.ui

private const val MAX_VALUE = 0

private const val MIN_VALUE = 0
