/*
 * Holds one private default of zero, visible only inside this file.
 */
@file:JvmName("KeyConstants")

package app.ui

private const val DEFAULT_VALUE = 0
