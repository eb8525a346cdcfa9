/*
 * Declares an empty sealed class, so its subclasses form a closed set.
 */
package app.ui

sealed class SealedBase
