/*
 * Shared singleton AddressState that carries no data of its own.
 */
package app.ui

object EmptyAddressState : AddressState()
