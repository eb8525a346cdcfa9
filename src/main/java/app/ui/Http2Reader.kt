/*
 * Parses HTTP/2 frames from a BufferedByteSource and hands each decoded frame to a FrameWriter.
 * nextFrame reads the 9-byte frame header (24-bit length, type byte, flags byte, 31-bit stream
 * id), checks it, and dispatches to one reader per frame type. Header and push-promise payloads
 * are decoded through one ContinuationSource and HeaderTable shared across calls. readHeaderBlock
 * resets the ContinuationSource's fields before each block. readConnectionPreface runs before
 * regular frames: a client must receive a settings frame first, and a server must receive the
 * fixed preface bytes.
 */
package app.ui

import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import okio.ByteString

/**
 * Reads HTTP/2 frames and HPACK-encoded header blocks.
 */
class Http2Reader(
	private val source: BufferedByteSource,
	private val client: Boolean,
) : Closeable {
	/**
	 * Shared by headerTable; readHeaderBlock sets its length, padding, flags and stream id before
	 * each decode.
	 */
	private val hpackReader = ContinuationSource(source)
	private val headerTable = HeaderTable(hpackReader, 4096)

	@Throws(IOException::class)
	fun readConnectionPreface(writer: FrameWriter) {
		if (client) {
			// An EOF before a full frame header makes nextFrame return false, which is reported
			// here as a failed preface.
			if (!nextFrame(true, writer)) {
				throw IOException(decodeString(18690))
			}
			return
		}
		// The server side reads exactly as many bytes as CONNECTION_PREFACE holds and requires a
		// byte-for-byte match.
		val expected = source.readByteStringOf(FrameLogFormatter.CONNECTION_PREFACE.size.toLong())
		if (logger.isLoggable(Level.FINE)) logger.fine(format(decodeString(18691) + expected.hex()))
		if (FrameLogFormatter.CONNECTION_PREFACE != expected) {
			throw IOException(decodeString(18692) + expected.utf8())
		}
	}

	/**
	 * Returns false only when the 9-byte header cannot be buffered because the stream ended;
	 * otherwise it consumes one whole frame, or throws, and returns true.
	 */
	@Throws(IOException::class)
	fun nextFrame(requireSettings: Boolean, handler: FrameWriter): Boolean {
		try {
			source.require(9)

		} catch (e: EOFException) {
			return false
		}
		val length = source.readMedium()
		if (length > 0x4000) { // 16,384
			throw IOException(decodeString(18688) + length)
		}
		val type = source.readByte().toUnsignedInt(255)
		val flags = source.readByte().toUnsignedInt(255)
		// Clears the reserved high bit, so 0x80000003 becomes stream 3.
		val streamId = source.readInt() and 0x7fffffff
		if (logger.isLoggable(Level.FINE)) logger.fine(FrameLogFormatter.FRAME_LOG.formatHeader(true, streamId, length, type, flags))
		// Only a settings frame (type 4) is accepted here.
		if (requireSettings && type != 4) {
			throw IOException(decodeString(18687) + FrameLogFormatter.FRAME_LOG.formatType(type))
		}
		when (type) {
			0 -> readData(handler, length, flags, streamId)
			1 -> readHeaders(handler, length, flags, streamId)
			2 -> readPriority(handler, length, flags, streamId)
			3 -> readRstStream(handler, length, flags, streamId)
			4 -> readSettings(handler, length, flags, streamId)
			5 -> readPushPromise(handler, length, flags, streamId)
			6 -> readPing(handler, length, flags, streamId)
			7 -> readGoAway(handler, length, flags, streamId)
			8 -> readWindowUpdate(handler, length, flags, streamId)
			else -> source.skip(length.toLong()) // Skip unsupported frame types.
		}
		return true
	}

	/**
	 * Rejects stream 0. Flag 8 adds a leading pad-length byte. Flag 0x20 means 5 priority bytes
	 * come first and are removed from the length, so a 100-byte frame leaves 95 for
	 * remainingAfter. Bit 1 becomes endStream.
	 */
	@Throws(IOException::class)
	private fun readHeaders(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		// A mutable copy is needed because the length shrinks when priority fields are present.
		var lengin = length
		if (streamId == 0) throw IOException(decodeString(18667))
		val endStream = flags and 1 != 0
		val padding = if (flags and 8 != 0) source.readByte().toUnsignedInt(255) else 0
		if (flags and 0x20 != 0) {
			readPriorityFields(handler, streamId)
			lengin -= 5
		}
		handler.synReply(endStream, streamId, -1,
			readHeaderBlock(calculateHttpArrayLength = Frames.remainingAfter(lengin, flags, padding), padding, flags, streamId))
	}

	/**
	 * Loads the block length, padding, flags and stream id into the shared hpackReader, decodes
	 * with headerTable.readHeaders, then takes the collected list from getAndResetHeaderList.
	 */
	@Throws(IOException::class)
	private fun readHeaderBlock(
		calculateHttpArrayLength: Int,
		padding: Int, flags: Int, streamId: Int,
	): List<Header2> {
		hpackReader.left = calculateHttpArrayLength
		hpackReader.length = hpackReader.left
		hpackReader.padding = padding
		hpackReader.flags = flags
		hpackReader.streamId = streamId

		headerTable.readHeaders()
		return headerTable.getAndResetHeaderList()
	}

	/**
	 * Frames with flag 0x20 are refused. The handler gets the source itself plus dataLength, and
	 * the padding is skipped only afterwards. The handler must consume exactly dataLength bytes,
	 * or the next header read starts at the wrong offset.
	 */
	@Throws(IOException::class)
	private fun readData(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		if (streamId == 0) throw IOException(decodeString(18663))
		val inFinished = flags and 1 != 0
		val gzipped = flags and 0x20 != 0
		if (gzipped) {
			throw IOException(decodeString(18662))
		}
		val padding = if (flags and 8 != 0) source.readByte().toUnsignedInt(255) else 0
		val dataLength = Frames.remainingAfter(length, flags, padding)
		handler.data(inFinished, streamId, source, dataLength)
		source.skip(padding.toLong())
	}

	@Throws(IOException::class)
	private fun readRstStream(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		// The payload must be exactly one 4-byte error code on a non-zero stream, and that code
		// must map through StreamErrorCode.fromHttp2.
		if (length != 4) throw IOException(decodeString(18676) + length + decodeString(18677))
		if (streamId == 0) throw IOException(decodeString(18675))
		val errorCodeInt = source.readInt()
		val errorCode = StreamErrorCode.fromHttp2(errorCodeInt) ?: throw IOException(decodeString(18674) + errorCodeInt)
		handler.rstStream(streamId, errorCode)
	}

	@Throws(IOException::class)
	private fun readSettings(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		// Settings are connection-level and must arrive on stream 0.
		if (streamId != 0) throw IOException(decodeString(18683))
		// An ACK (bit 1) must carry no payload and is reported through connectionPreface instead
		// of settings.
		if (flags and 1 != 0) {
			if (length != 0) throw IOException(decodeString(18678))
			handler.connectionPreface()
			return
		}
		// Each entry is a 2-byte id plus a 4-byte value, so an 18-byte payload holds three
		// entries.
		if (length % 6 != 0) throw IOException(decodeString(18682) + length)
		val settings = IntFieldSet()
		for (i in 0 until length step 6) {
			var id = source.readShort().toUnsignedInt(65535)
			val value = source.readInt()
			// Ids 3 and 4 are stored under other slots.
			when (id) {
				2 -> if (value != 0 && value != 1) {
					throw IOException(decodeString(18681))
				}
				// For example, an id 4 entry with value 65535 is stored in slot 7. An id 3 entry
				// goes to slot 4.
				3 -> id = 4
				4 -> {
					if (value < 0) {
						throw IOException(decodeString(18680))

					}
					id = 7
				}
				// Id 5 only accepts values from 16,384 to 16,777,215.
				5 -> if (value < 0x4000 || value > 0xffffff) {
					throw IOException(decodeString(18679) + value)
				}
			}
			settings[id] = value
		}
		handler.settings(false, settings)
	}

	/**
	 * Requires a non-zero stream. The 4-byte promised stream id, masked to 31 bits, is subtracted
	 * before remainingAfter. The header block is decoded with the flags and stream id of the
	 * promise frame itself.
	 */
	@Throws(IOException::class)
	private fun readPushPromise(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		if (streamId == 0) {
			throw IOException(decodeString(18673))
		}
		val padding = if (flags and 8 != 0) source.readByte().toUnsignedInt(255) else 0
		val promisedStreamId = source.readInt() and 0x7fffffff
		val headerBlockLength = Frames.remainingAfter(length - 4, flags, padding)
		val requestHeaders = readHeaderBlock(headerBlockLength, padding, flags, streamId)
		handler.pushPromise(streamId, promisedStreamId, requestHeaders)
	}

	@Throws(IOException::class)
	private fun readPing(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		// Eight payload bytes are read as two ints on stream 0; bit 1 marks the ping as an ACK.
		if (length != 8) throw IOException(decodeString(18669) + length)
		if (streamId != 0) throw IOException(decodeString(18668))
		val payload1 = source.readInt()
		val payload2 = source.readInt()
		val ack = flags and 1 != 0
		handler.ping(ack, payload1, payload2)
	}

	@Throws(IOException::class)
	private fun readPriority(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		if (length != 5) throw IOException(decodeString(18671) + length + decodeString(18672))
		if (streamId == 0) throw IOException(decodeString(18670))
		readPriorityFields(handler, streamId)
	}

	/**
	 * The top bit of the first word is the exclusive flag and the low 31 bits are the dependency.
	 * The weight byte is shifted up by one, so 0..255 becomes 1..256. Everything goes to
	 * handler.pingAck.
	 */
	@Throws(IOException::class)
	private fun readPriorityFields(handler: FrameWriter, streamId: Int) {
		val word = source.readInt()
		val exclusive = word and 0x80000000.toInt() != 0
		val streamDependency = word and 0x7fffffff
		val weight = source.readByte().toUnsignedInt(255) + 1
		handler.pingAck(streamId, streamDependency, weight, exclusive)
	}

	@Throws(IOException::class)
	private fun readGoAway(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		// The payload holds the last stream id and the error code (8 bytes), and the rest is debug
		// data. A 20-byte frame yields 12 debug bytes.
		if (length < 8) throw IOException(decodeString(18666) + length)
		if (streamId != 0) throw IOException(decodeString(18665))
		val lastStreamId = source.readInt()
		val errorCodeInt = source.readInt()
		val opaqueDataLength = length - 8
		val errorCode = StreamErrorCode.fromHttp2(errorCodeInt) ?: throw IOException(decodeString(18664) + errorCodeInt)
		val debugData = if (opaqueDataLength > 0) {
			source.readByteStringOf(opaqueDataLength.toLong())
		} else {
			ByteString.EMPTY
		}
		handler.goAway(lastStreamId, errorCode, debugData)
	}

	@Throws(IOException::class)
	private fun readWindowUpdate(handler: FrameWriter, length: Int, flags: Int, streamId: Int) {
		if (length != 4) {
			throw IOException(decodeString(18685) + length)
		}
		// The increment is widened to Long and masked to 31 bits. Zero is rejected, while any
		// stream id, including 0, is accepted.
		val increment = source.readInt().toLong() and 0x7fffffffL
		if (increment == 0L) {
			throw IOException(decodeString(18684))
		}
		handler.windowUpdate(streamId, increment)
	}

	override fun close() {
		source.close()
	}

	companion object {
		/**
		 * The logger is named after FrameLogFormatter, and each use is guarded by a FINE-level
		 * check.
		 */
		val logger: Logger = Logger.getLogger(FrameLogFormatter::class.java.getName())
	}
}
