/*
 * Turns a socket address into text: the numeric IP when one is resolved, otherwise the host name.
 */
package app.ui

import java.net.InetSocketAddress

class HostAddressFormatter {

    fun formatAddress(socketAddress: InetSocketAddress): String {
        val address = socketAddress.address
        return if (address == null) {
            // An unresolved InetSocketAddress has no InetAddress, so the host name is the only
            // text available.
            socketAddress.hostName
        } else {
            address.hostAddress
        }
    }
}
