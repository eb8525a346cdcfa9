/*
 * Declares two private nullable string properties, both fixed at null.
 */
package app.ui

@Suppress("unused")
private val secondary: String? = null

@Suppress("unused")
private val primary: String? = null
