/*
 * Exposes a decoded string as a public constant, a static Java field through JvmField.
 */
package app.ui

@JvmField
val KEY: String = "1745".decode()
