package app.ui

import javax.crypto.Cipher

/**
 * Source that passes the bytes of [source] through [cipher].
 */
class CipheredSource(private val source: BufferedByteSource, val cipher: Cipher) : ReadableSource {
    private var closed: Boolean = false;

    private var finished: Boolean = false;

    private val blockSize: Int = cipher.blockSize;

    private val buffer: Buffer2 = Buffer2();

    init {
        // Non-block ciphers report a block size of zero and are rejected, because the chunking
        // below steps by blocks.
        require(blockSize > 0) { StringTable.get(3229) + cipher };
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {

		require(byteCount >= 0L, { StringTable.get(3233) + byteCount });

		check(!this.closed, { StringTable.get(3232) });

		if (byteCount == 0L) return 0L;

		refill();

		val read = buffer.read(sink, byteCount);
		return read;
    }

    private fun refill() {

		// Process input until some output is buffered or the source is exhausted
		while (buffer.size == 0L && !this.finished) {
			when {
				source.exhausted() -> {
					// Marked finished first, so refill never calls finish twice.
					this.finished = true;
					finish();
					break;
				}
			}
			processBlock();
		};
    }

    private fun processBlock() {

		// Bytes are buffered because the source was just found not exhausted.
		var inputSize = minOf(source.buffer.size, Buffer2.SEGMENT_SIZE).toInt();

		var outputSize = cipher.getOutputSize(inputSize);

		// Shrink the input until its output fits into one segment
		while (outputSize > 8192) {

			// A single block that still does not fit is finished in one go
			when {
				inputSize <= this.blockSize -> {
					this.finished = true;
					val update = cipher.doFinal(source.readByteArray());
					buffer.write(update);
					return;
				}
			}
			// For example, 8192 input bytes with 16-byte blocks shrink in 16-byte steps until the
			// output fits.
			inputSize -= this.blockSize;

			outputSize = cipher.getOutputSize(inputSize);
		};

		// The cipher may hold back partial blocks, so fewer bytes than the input, even none, can
		// come out.
		val update = cipher.update(source.readByteArray(inputSize.toLong()));
		if (update != null) buffer.write(update);
    }

    private fun finish() {

		// Zero means the cipher has nothing left to flush.
		val outputSize = cipher.getOutputSize(0);

		when {
			outputSize == 0 -> return;
		}

		buffer.write(cipher.doFinal());
    }

    override fun timeout(): Timeout {

		return source.timeout();
    }

    override fun close() {

		closed = true;

		// Closing closes the source too; doFinal is not called here.
		source.close();
    }

 }
