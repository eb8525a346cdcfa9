/*
 * Builds a new HashingSink around a BufferSink on each call. The four digest methods pass only the
 * sink and an algorithm name from StringTable, while the three MAC methods also pass the caller's
 * ByteString key. The methods differ only in which table entry they use. Because of @JvmStatic and
 * @Throws, Java callers can call them on the class and catch NoSuchAlgorithmException.
 */
package app.ui

import java.security.NoSuchAlgorithmException
import okio.ByteString

object DigestFactory {
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun newDigest(sink: BufferSink): HashingSink {
        return HashingSink(sink, StringTable.decodeString(27679))
    }

    /**
     * The key goes to HashingSink unchanged, here and in the other MAC variants.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun newMac(sink: BufferSink, key: ByteString): HashingSink {
        return HashingSink(sink, key, StringTable.decodeString(27671))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun newDigestAlt(sink: BufferSink): HashingSink {
        return HashingSink(sink, StringTable.decodeString(27681))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun newMacAlt(sink: BufferSink, key: ByteString): HashingSink {
        return HashingSink(sink, key, StringTable.decodeString(27674))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun newDigestBackup(sink: BufferSink): HashingSink {
        return HashingSink(sink, StringTable.decodeString(27683))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun newDigestDefault(sink: BufferSink): HashingSink {
        return HashingSink(sink, StringTable.decodeString(27685))
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun newMacDefault(sink: BufferSink, key: ByteString): HashingSink {
        return HashingSink(sink, key, StringTable.decodeString(27677))
    }
}
