/*
 * Memberless sealed root; direct subclasses must share its module and package.
 */
package app.ui

sealed class TierStatusEvent
