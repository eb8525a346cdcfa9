package app.ui

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.Files
import java.nio.file.OpenOption
import java.nio.file.Path
import java.security.MessageDigest
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * Each socket stream shares one timeout across both wrapper layers. File sources use
 * StreamTimeout.NONE, while path sources and all file and path sinks get a fresh StreamTimeout.
 */
object IoStreams {
    /** A logger for this package's streams. */
    val LOGGER: Logger = Logger.getLogger(HiddenStrings.decodeString(18158))

    /** Returns a sink that writes to `out`. */
    fun sink(out: OutputStream): ByteSink = OutputStreamByteSink(out, StreamTimeout())

    /** Returns a source that reads from `in`. */
    fun source(input: InputStream): ByteSource = InputStreamByteSource(input, StreamTimeout())

    /** Returns a sink that writes to `socket`, guarded by a timeout bound to that socket. */
    @Throws(IOException::class)
    fun sink(socket: Socket): ByteSink {
        // The same SocketAsyncTimeout instance guards the raw output stream wrapper and the returned
        // outer sink.
        val timeout = SocketAsyncTimeout(socket)
        val sink = OutputStreamByteSink(socket.getOutputStream(), timeout)
        return timeout.sink(sink)
    }

    /** Returns a source that reads from `socket`, guarded by a timeout bound to that socket. */
    @Throws(IOException::class)
    fun source(socket: Socket): ByteSource {
        // The same SocketAsyncTimeout instance guards the raw input stream wrapper and the returned
        // outer source.
        val timeout = SocketAsyncTimeout(socket)
        val source = InputStreamByteSource(socket.getInputStream(), timeout)
        return timeout.source(source)
    }

    /** Returns a sink that writes to `file`. */
    @JvmOverloads
    @Throws(FileNotFoundException::class)
    fun sink(file: File, append: Boolean = false): ByteSink = sink(FileOutputStream(file, append))

    /** Returns a sink that appends to `file`. */
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): ByteSink = sink(FileOutputStream(file, true))

    /** Returns a source that reads from `file`. */
    @Throws(FileNotFoundException::class)
    fun source(file: File): ByteSource = InputStreamByteSource(FileInputStream(file), StreamTimeout.NONE)

    /** Returns a sink that writes to `path`. */
    @Throws(IOException::class)
    fun sink(path: Path, vararg options: OpenOption): ByteSink = sink(Files.newOutputStream(path, *options))

    /** Returns a source that reads from `path`. */
    @Throws(IOException::class)
    fun source(path: Path, vararg options: OpenOption): ByteSource = source(Files.newInputStream(path, *options))

    /** Returns a sink that encrypts bytes with `cipher` and writes the encrypted bytes to `sink`. */
    fun cipherSink(sink: ByteSink, cipher: Cipher): CipherByteSink = CipherByteSink(sink.buffer(), cipher)

    /** Returns a source that decrypts the bytes read from `source` with `cipher`. */
    fun cipherSource(source: ByteSource, cipher: Cipher): CipherByteSource = CipherByteSource(source.buffer(), cipher)

    /** Returns a sink that updates `mac` as bytes are written and forwards those bytes to `sink`. */
    fun hashingSink(sink: ByteSink, mac: Mac): HashingByteSink = HashingByteSink(sink, mac)

    /** Returns a source that updates `mac` as bytes are read from `source`. */
    fun hashingSource(source: ByteSource, mac: Mac): HashingByteSource = HashingByteSource(source, mac)

    /** Returns a sink that updates `digest` as bytes are written and forwards those bytes to `sink`. */
    fun hashingSink(sink: ByteSink, digest: MessageDigest): HashingByteSink = HashingByteSink(sink, digest)

    /** Returns a source that updates `digest` as bytes are read from `source`. */
    fun hashingSource(source: ByteSource, digest: MessageDigest): HashingByteSource = HashingByteSource(source, digest)

    /**
     * Builds a new file system on each call, with nothing cached between calls.
     */
    fun resourceFileSystem(classLoader: ClassLoader): FileSystem {
        return ClassLoaderFileSystem(classLoader, true)
    }

    /**
     * Opening may fail with IOException, and openZip takes the path before the containing file
     * system.
     */
    @Throws(IOException::class)
    fun resolveFileSystem(fileSystem: FileSystem, path: FilePath): FileSystem {
        return openZip(path, fileSystem)
    }

    /**
     * True only when a cause is attached and the message contains the marker text, and a null
     * message yields false.
     */
    fun isExpectedAssertionError(e: AssertionError): Boolean {
        return e.cause != null && e.message?.contains(HiddenStrings.decodeString(18174)) == true
    }
}
