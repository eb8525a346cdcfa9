/*
 * A single AbstractHelper instance with no members of its own.
 */
package app.ui

internal object Reset : AbstractHelper()
