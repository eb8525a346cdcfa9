package app.ui

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Interface para resolução de DNS.
 *
 * Abstrai a resolução de hostname para endereço IP.
 */
interface DnsResolver2 {

    /**
     * Resolve o hostname para uma lista de endereços IP.
     *
     * @param hostname Nome do host a ser resolvido.
     * @return Lista de endereços IP correspondentes ao hostname.
     * @throws java.net.UnknownHostException Se o hostname não puder ser resolvido.
     */
    @Throws(UnknownHostException::class)
    fun resolveHost(hostname: String): List<InetAddress>

    companion object {
        /**
         * Implementação padrão.
         */
        @JvmField
        val DEFAULT: DnsResolver2 = DnsResolver()
    }
}
