/*
 * Declares two file-private nullable labels, both fixed at null.
 */
package app.ui

private val primaryLabel: String? = null

private val secondaryLabel: String? = null
