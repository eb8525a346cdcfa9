/*
 * Hands out SslSocketSelector instances: either ConscryptProviderHolder's default, or a
 * NamedSocketSelector bound to a given name. findSocketClass climbs the superclass chain from a
 * given class until a simple name equals HiddenStrings.decodeString(18105). It wraps that class in
 * a ConscryptProviderHolder, and the companion's resolveClass forwards to it.
 */
package app.ui

import javax.net.ssl.SSLSocket

class SocketClassResolver private constructor() {

    fun createFactory(): SslSocketSelector {
        return ConscryptProviderHolder.defaultSelector()
    }

    fun createNamedFactory(name: String): SslSocketSelector {
        return NamedSocketSelector(name)
    }

    private fun findSocketClass(cls: Class<in SSLSocket>): ConscryptProviderHolder {
        var current: Class<*>? = cls
        while (current != null && current.simpleName != HiddenStrings.decodeString(18105)) {
            current = current.superclass
        }

        // A null here means no class up to Object matched. The thrown AssertionError message ends
        // with the starting class.
        if (current == null) {
            throw AssertionError(HiddenStrings.decodeString(18106) + cls)
        }

        return ConscryptProviderHolder(current)
    }

    companion object {
        fun resolveClass(pk: SocketClassResolver, c: Class<in SSLSocket>): ConscryptProviderHolder {
            return pk.findSocketClass(c)
        }
    }
}
