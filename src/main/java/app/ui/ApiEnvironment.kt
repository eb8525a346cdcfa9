package app.ui

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The environment the staking calls report: current() is this device's address, sent as the
 * user-ip-address header.
 */
object ApiEnvironment {
    fun current(): String =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
            ?: InetAddress.getLoopbackAddress().hostAddress
}
