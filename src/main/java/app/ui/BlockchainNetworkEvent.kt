/*
 * Sealed base for blockchain network events, allowing exhaustive when checks.
 */
package app.ui

sealed class BlockchainNetworkEvent
