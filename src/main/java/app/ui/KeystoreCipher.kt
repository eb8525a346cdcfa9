/*
 * Manages an RSA key pair in a platform key store and uses it to encrypt data, decrypt data and
 * export the public key. Construction loads the store and creates the pair when the private alias
 * is absent, and both key getters also fall back to generating a fresh pair when a lookup returns
 * nothing. decrypt and secretFor use opposite halves of the pair: the first uses the public key in
 * encrypt mode, the second the private key in decrypt mode. Both exchange their data as Base64
 * text.
 */
package app.ui

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.RSAKeyGenParameterSpec

import javax.crypto.Cipher

class KeystoreCipher : Cipher2 {
    private val keyStore: KeyStore

    init {
        // load must run before any lookup, since a KeyStore throws KeyStoreException when queried
        // while uninitialized.
        keyStore = KeyStore.getInstance(StringTable.decodeString(45788)).apply({ load(null) })
        if (!keyStore.containsAlias(KEY_ALIAS_PRIVATE)) generateKeyPair()
    }

    /**
     * Going by the code, this encrypts the UTF-8 bytes of data with the public key and returns the
     * result Base64-encoded; only KeyStoreException turns into null, while other cipher errors
     * propagate to the caller.
     */
    override fun decrypt(data: String) = try {
        val publicKey = getPublicKey()
        val decrypt = Cipher.getInstance(CIPHER_TRANSFORMATION)
            .apply({ init(Cipher.ENCRYPT_MODE, publicKey) })
        val encryptedData = data.toByteArray()
        val decryptedData = decrypt.doFinal(encryptedData)
        Base64.encodeToString(decryptedData, Base64.DEFAULT)
    } catch (e: KeyStoreException) { e.printStackTrace(); null }

    /**
     * Expects Base64 input, decrypts it with the private key and decodes the bytes as UTF-8; any
     * exception is printed and turns into null.
     */
    override fun secretFor(data: String) = try {
        val privateKey = getPrivateKey()
        val decipher = Cipher.getInstance(StringTable.decodeString(45803))
            .apply({ init(Cipher.DECRYPT_MODE, privateKey) })
        decipher.doFinal(Base64.decode(data, Base64.DEFAULT)).decodeToString()
    } catch (e: Exception) { e.printStackTrace(); null }

    override val secret: String
        get() {
            val publicKey = getPublicKey()
            val encodedKey = Base64.encodeToString(publicKey.encoded, Base64.DEFAULT)
            return encodedKey.replace(StringTable.decodeString(45810).toString(), StringTable.decodeString(
                45811
            ).toString())
        }

    override fun clear() = try {
        keyStore.deleteEntry(StringTable.decodeString(45812))
    } catch (e: KeyStoreException) { e.printStackTrace() }

    /**
     * If no certificate exists under the public alias, a new pair is generated and its public half
     * is returned.
     */
    private fun getPublicKey(): PublicKey = (keyStore.getCertificate(KEY_ALIAS_PUBLIC)
        ?.publicKey ?: generateKeyPair().public)

    private fun getPrivateKey() = (keyStore.getKey(StringTable.decodeString(45798), null) as? PrivateKey
        ?: generateKeyPair().private)

    private fun generateKeyPair() = (KeyPairGenerator
        .getInstance(StringTable.decodeString(45790), StringTable.decodeString(45791))
        .apply({ initialize(KeyGenParameterSpec.Builder(
            StringTable.decodeString(45793), KeyProperties.PURPOSE_ENCRYPT
                    or KeyProperties.PURPOSE_DECRYPT)
            .setAlgorithmParameterSpec(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
            .setBlockModes(StringTable.decodeString(45794).toString())
            .setEncryptionPaddings(StringTable.decodeString(45795).toString())
            .setUserAuthenticationRequired(false).build()) })
        .generateKeyPair())


    companion object {
        private val KEY_ALIAS_PRIVATE: String
            get() = StringTable.decodeString(45789).toString()
        private val KEY_ALIAS_PUBLIC: String
            get() = StringTable.decodeString(45800).toString()
        private val CIPHER_TRANSFORMATION: String
            get() = StringTable.decodeString(45806).toString()
    }
}
