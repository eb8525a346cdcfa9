/*
 * Sealed root type for actions; every subclass must share this package and module.
 */
package app.ui

sealed class ActionBase
