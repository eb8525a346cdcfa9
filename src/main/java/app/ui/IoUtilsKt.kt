/*
 * Extension and top-level helpers that turn JDK streams, files, sockets, paths and class loaders,
 * plus ciphers, digests and MACs, into the program's source, sink and file-system types. Most are
 * one-line delegations to IoStreams, so what they open and throw is decided there; the rest go to
 * closeAfterUse, toSourceAdapter, toStoreAdapter or createDefaultStore. None of these functions
 * keeps state, so they can be called in any order.
 */
package app.ui

import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * Passes the same lambda to closeAfterUse and returns its result, so when the receiver gets closed
 * is decided there.
 */
internal inline fun <reified T : Closeable, R> T.useCloseable(use: (T) -> R): R {
  return closeAfterUse(use)
}

internal fun BufferSink.wrapWithCipher(cipher: Cipher): CipherSink {
  return IoStreams.cipherSink(this, cipher)
}

internal fun Source.toBuffer(): BufferedByteSource {
  return toSourceAdapter()
}

/** Returns a source that reads from `this`. */
internal fun InputStream.sourceOf(): Source {
  return IoStreams.source(this)
}

internal fun ClassLoader.classLoaderSource(): FileSystem {
  return IoStreams.resourceFileSystem(this)
}

@Throws(IOException::class)
internal fun FileSystem.wrapSource(path: FilePath): FileSystem {
  return IoStreams.resolveFileSystem(this, path)
}

internal fun BufferSink.hashingSink(digest: MessageDigest): HashingSink {
  return IoStreams.hashingSink(this, digest)
}

/**
 * Same IoStreams.hashingSink name as the digest version; the Mac argument type selects the
 * overload.
 */
internal fun BufferSink.macSink(mac: Mac): HashingSink {
  return IoStreams.hashingSink(this, mac)
}

internal fun Source.hashingSource(digest: MessageDigest): HashingSource {
  return IoStreams.hashingSource(this, digest)
}

internal fun Source.macSource(mac: Mac): HashingSource {
  return IoStreams.hashingSource(this, mac)
}

internal fun blackholeSink(): BufferSink {
  return createDefaultStore()
}

/** Calls [appendingSink] using `this`. */
@Throws(FileNotFoundException::class)
internal fun File.fileSinkDefault(): BufferSink {
  return IoStreams.appendingSink(this)
}

/** Calls [sink] using `this`. */
@Throws(FileNotFoundException::class)
internal fun File.fileSink(): BufferSink {
  return IoStreams.sink(this)
}

/** Calls [sink] using `this` and `append`. */
@Throws(FileNotFoundException::class)
internal fun File.fileSinkAppend(append: Boolean = false): BufferSink {
  // With append left at false this still calls the two-argument sink, unlike fileSink's
  // one-argument call.
  return IoStreams.sink(this, append)
}

/**
 * Returns a sink that writes to `this`.
 */
internal fun OutputStream.sinkOf(): BufferSink {
  return IoStreams.sink(this)
}

@Throws(IOException::class)
internal fun Socket.socketSink(): BufferSink {
  return IoStreams.sink(this)
}

@Throws(IOException::class)
internal fun Path.pathSink(vararg options: OpenOption): BufferSink {
  // The spread operator forwards options unchanged; calling with none passes an empty array.
  return IoStreams.sink(this, *options)
}

internal fun Source.cipherSource(cipher: Cipher): CipherSource {
  return IoStreams.cipherSource(this, cipher)
}

/**
 * Sink-side twin of toBuffer: this one goes through toStoreAdapter, the other through
 * toSourceAdapter.
 */
internal fun BufferSink.bufferOf(): ByteSink {
  return toStoreAdapter()
}

/**
 * This one is public, unlike the other helpers here, and its answer comes from
 * IoStreams.isExpectedAssertionError.
 */
fun AssertionError.isCausedByAssertion(): Boolean {
  return IoStreams.isExpectedAssertionError(this)
}

@Throws(FileNotFoundException::class)
internal fun File.fileSource(): Source = IoStreams.source(this)

@Throws(IOException::class)
internal fun Socket.socketSource(): Source {
  return IoStreams.source(this)
}

@Throws(IOException::class)
internal fun Path.pathSource(vararg options: OpenOption): Source {
  return IoStreams.source(this, *options)
}
