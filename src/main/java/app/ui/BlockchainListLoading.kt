/*
 * A single shared ChannelState value that carries no data.
 */
package app.ui

object BlockchainListLoading : ChannelState()
