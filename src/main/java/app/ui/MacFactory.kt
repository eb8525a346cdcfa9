package app.ui

import java.security.NoSuchAlgorithmException

import okio.ByteString
import app.ui.HiddenStrings

/**
 * Each factory wraps source in a HashingSource whose second argument comes from HiddenStrings.decodeString with a fixed
 * number. The names don't match what is built: every method returns a HashingSource. The WithKey
 * variants also pass byteString through.
 */
object MacFactory {
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun createKeyGenerator(source: Source): HashingSource {
        return HashingSource(source, HiddenStrings.decodeString(42281))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun createCipher(source: Source): HashingSource {
        return HashingSource(source, HiddenStrings.decodeString(42283))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun createDigest(source: Source): HashingSource {
        return HashingSource(source, HiddenStrings.decodeString(42285))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun createMac(source: Source): HashingSource {
        return HashingSource(source, HiddenStrings.decodeString(42287))
    }

    /**
     * Here byteString goes before the HiddenStrings.decodeString value, unlike the single-argument factories.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun createMacWithKey(source: Source, byteString: ByteString): HashingSource {
        return HashingSource(source, byteString, HiddenStrings.decodeString(42273))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun createDigestWithKey(source: Source, byteString: ByteString): HashingSource {
        return HashingSource(source, byteString, HiddenStrings.decodeString(42276))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun createCipherWithKey(source: Source, byteString: ByteString): HashingSource {
        return HashingSource(source, byteString, HiddenStrings.decodeString(42279))
    }
}
