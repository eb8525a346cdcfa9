package app.ui

import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A source that hashes the source along the way.
 *
 * All bytes being read are hashed. If the caller doesn't request the entire source, the resulting hash will only be
 * for the portion of the source that was consumed.
 *
 * @param algorithm the name of the hash or HMAC algorithm.
 */
class HashingSource : ForwardingSource, Source {
    /**
     * Exactly one of digest and mac is non-null, since each constructor sets one and nulls the
     * other.
     */
    private val digest: MessageDigest?
    private val mac: Mac?
    
    constructor(source: Source, digest: MessageDigest) : super(source) {
        this.digest = digest
        this.mac = null
    }
    
    constructor(source: Source, algorithm: String) : this(source, MessageDigest.getInstance(algorithm))
    
    constructor(source: Source, mac: Mac) : super(source) {
        this.mac = mac
        this.digest = null
    }
    
    /**
     * The key is tagged with the Mac algorithm name, and a key that init rejects is rethrown as
     * IllegalArgumentException.
     */
    constructor(source: Source, key: ByteString, algorithm: String) : this(
        source, Mac.getInstance(algorithm).also {
            try {
                it.init(SecretKeySpec(key.toByteArray(), algorithm))
            } catch (e: InvalidKeyException) {
                throw IllegalArgumentException(e)
            }
        })
    
    override fun read(sink: Buffer2, byteCount: Long): Long {
        val result = super.read(sink, byteCount)
        // -1 means the upstream is exhausted, so nothing is hashed.
        if (result != -1L) {
            // Hash the newly read bytes, the last result bytes of sink.
            val bytes = Buffer2().also { sink.copyTo(it, sink.size - result, result) }.readByteArray()
            if (digest != null) {
                digest!!.update(bytes)
            } else {
                mac!!.update(bytes)
            }
        }
        return result
    }
    
    val hash: ByteString
        get() {
            // digest() and doFinal() reset their state, so a later call covers only bytes read
            // since.
            val result = digest?.digest() ?: mac!!.doFinal()
            return result.toByteString()
        }
    
    /**
     * ERROR level makes every call fail to compile and offers hash as the replacement.
     */
    @Deprecated(
        "moved to val",
        ReplaceWith("hash"),
        DeprecationLevel.ERROR
    ) fun hashDeprecated(): ByteString = hash
    
    companion object Companion {
        @JvmStatic fun md5(source: Source) = HashingSource(source, "MD5")
        
        /**
         * @param key the bytes of the symmetric key to use.
         */
        @JvmStatic fun hmacMd5(source: Source, key: ByteString) = HashingSource(source, key, "HmacMD5")
        
        @JvmStatic fun sha1(source: Source) = HashingSource(source, "SHA-1")
        
        /**
         * @param key the bytes of the symmetric key to use.
         */
        @JvmStatic fun hmacSha1(source: Source, key: ByteString) = HashingSource(source, key, "HmacSHA1")
        
        @JvmStatic fun sha256(source: Source) = HashingSource(source, "SHA-256")
        
        /**
         * @param key the bytes of the symmetric key to use.
         */
        @JvmStatic fun hmacSha256(source: Source, key: ByteString) = HashingSource(source, key, "HmacSHA256")
        
        @JvmStatic fun sha512(source: Source) = HashingSource(source, "SHA-512")
    }
}
