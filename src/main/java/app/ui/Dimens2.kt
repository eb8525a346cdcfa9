/*
 * Declares two file-private Float values, both fixed at zero.
 */
package app.ui

private val startPadding: Float = 0.0f
private val endPadding: Float = 0.0f
