/*
 * An object with no members, giving CardUtils a single instance.
 */
package app.ui

internal object CardUtils
