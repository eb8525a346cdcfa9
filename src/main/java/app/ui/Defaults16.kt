/*
 * File-private Long constant set to zero, visible only within this file.
 */
package app.ui

private const val EPOCH: Long = 0L
