/*
 * Holds one private configuration id constant whose value is zero.
 */
package app.ui

private const val DEFAULT_CONFIG_ID = 0
