/*
 * Marker interface with no members, used as a common type for deposit events.
 */
package app.ui

interface DepositEvent
