/*
 * Declares a decryption contract with a secret property, a per-text secret lookup and a clear
 * call.
 */
package app.ui

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface Cipher2 {
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(text: String): String?
    val secret: String

    fun secretFor(text: String): String?
    fun clear()
}
