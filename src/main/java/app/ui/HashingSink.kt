/*
 * Sink wrapper that feeds every written byte into either a MessageDigest or a keyed Mac, then
 * forwards the same bytes to the wrapped sink. Each public constructor routes to the private one
 * with exactly one of digest or mac non-null, and both write and hash rely on that. Read hash only
 * after all writes are done, because reading it finishes the digest or MAC computation and resets
 * it for any later bytes.
 */
package app.ui

import java.io.IOException
import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okio.ByteString
import okio.ByteString.Companion.toByteString

class HashingSink private constructor(
    sink: BufferSink,
    private val digest: MessageDigest?,
    private val mac: Mac?
) : ForwardingSink(sink), BufferSink {

    constructor(sink: BufferSink, digest: MessageDigest) : this(sink, digest, null)

    constructor(sink: BufferSink, algorithm: String) : this(
        sink,
        digest = MessageDigest.getInstance(algorithm)
    )

    constructor(sink: BufferSink, mac: Mac) : this(sink, null, mac)

    constructor(sink: BufferSink, key: ByteString, algorithm: String) : this(
        sink,
        mac = macOf(key, algorithm)
    )

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        // Checks byteCount against source.size before any bytes are copied or hashed.
        checkOffsetAndCount(source.size, 0, byteCount)

        // Feed the written bytes into the digest or MAC before forwarding them.
        val bytes = Buffer2().also { source.copyTo(it, 0L, byteCount) }.readByteArray()
        if (digest != null) {
            digest.update(bytes)
        } else {
            mac!!.update(bytes)
        }
        super.write(source, byteCount)
    }

    val hash: ByteString
        get() {
            // Updates accumulate across writes, so writing "ab" then "c" yields the same result as
            // hashing "abc" in one write.
            val result = digest?.digest() ?: mac!!.doFinal()
            return result.toByteString()
        }

    /**
     * Kept only as a compile error that points callers to hash.
     */
    @Deprecated("moved to val", ReplaceWith("hash"), level = DeprecationLevel.ERROR)
    fun computeHash(): ByteString = hash

    companion object {

        @JvmField
        val factory = DigestFactory

        /**
         * Turns an InvalidKeyException from a bad key into IllegalArgumentException; an unknown
         * algorithm still fails with NoSuchAlgorithmException from getInstance.
         */
        private fun macOf(key: ByteString, algorithm: String): Mac {
            val mac: Mac
            try {
                mac = Mac.getInstance(algorithm)
                mac.init(SecretKeySpec(key.toByteArray(), algorithm))
            } catch (e: InvalidKeyException) {
                throw IllegalArgumentException(e)
            }
            return mac
        }

        @JvmStatic
        fun md5(sink: BufferSink): HashingSink = factory.newDigestAlt(sink)

        @JvmStatic
        fun hmacMd5(sink: BufferSink, key: ByteString): HashingSink = factory.newMacDefault(sink, key)

        @JvmStatic
        fun sha1(sink: BufferSink): HashingSink = factory.newDigestBackup(sink)

        @JvmStatic
        fun hmacSha1(sink: BufferSink, key: ByteString): HashingSink = factory.newMacAlt(sink, key)

        @JvmStatic
        fun sha256(sink: BufferSink): HashingSink = factory.newDigestDefault(sink)

        @JvmStatic
        fun hmacSha256(sink: BufferSink, key: ByteString): HashingSink = factory.newMac(sink, key)

        @JvmStatic
        fun sha512(sink: BufferSink): HashingSink = factory.newDigest(sink)
    }
}
