/*
 * Registers a JCA provider named "AndroidKeyStore" whose KeyStore and AES KeyGenerator share one
 * static, synchronized map from alias to key. When a key is generated with a KeyGenParameterSpec,
 * the generator stores it under the spec's alias. A later KeyStore lookup by that alias then finds
 * it. Keys live only in memory and are kept for the life of the process, across tests.
 */
package app.ui

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's "AndroidKeyStore" (a device part, not rebuilt): an in-memory key store, and an AES key
 * generator that stores each key under the alias its KeyGenParameterSpec names, as the device's does. The app's
 * encrypted preferences keep their master key here.
 */
class HostKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory device key store") {
    init {
        // JCA creates these classes by name through reflection, so they are nested classes with
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; a lookup uses the alias alone.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = KEYS[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored, so the date reported is the time of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in KEYS) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { KEYS[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { KEYS.remove(alias) }
        /**
         * The aliases are copied into a list first, so the enumeration does not iterate the live
         * map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(KEYS.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in KEYS
        override fun engineSize() = KEYS.size
        override fun engineIsKeyEntry(alias: String) = alias in KEYS
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Loading and storing do nothing, so KeyStore.load(null) succeeds and nothing is written
         * out.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) {}
        /**
         * Any parameter spec other than KeyGenParameterSpec fails the cast here.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        /**
         * A bare size is ignored; the key size is read from the spec.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "the device key store needs a KeyGenParameterSpec" }
            // SunJCE is named explicitly, so this lookup cannot resolve back to this provider's
            // own AES generator. An unset key size of zero or below falls back to 256 bits.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            KEYS[spec.keystoreAlias] = key
            return key
        }
    }

    companion object {
        /**
         * As a companion field, the map is shared by every Store and AesGenerator instance.
         */
        private val KEYS = Collections.synchronizedMap(HashMap<String, Key>())
    }
}
