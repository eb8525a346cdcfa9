/*
 * Memberless sealed root; only same-package, same-module subclasses may extend it.
 */
package app.ui

sealed class SealedBase
