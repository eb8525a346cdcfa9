/*
 * Empty sealed base, so a when over its subclasses can be exhaustive.
 */
package app.ui

sealed class SealedBaseA
