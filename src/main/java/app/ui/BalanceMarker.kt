/*
 * An interface with no members, used only to tag implementing types.
 */
package app.ui

interface BalanceMarker
