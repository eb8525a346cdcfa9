/*
 * An interface declaring no members, so implementing it requires nothing.
 */
package app.ui

interface DepositListener
