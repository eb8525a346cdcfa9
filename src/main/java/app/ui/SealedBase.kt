/*
 * An empty sealed root whose subclasses must share its module and package.
 */
package app.ui

sealed class SealedBase
