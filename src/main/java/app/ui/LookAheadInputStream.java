package app.ui;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper whose mark limit can be extended while reading.
 *
 * <p>The underlying stream must support {@code mark()/reset()}; otherwise it is wrapped in a
 * {@link BufferedInputStream}. To extend the mark, the underlying stream is reset, marked again
 * with a larger limit and skipped forward to the current position.</p>
 */
public final class LookAheadInputStream extends InputStream {

	private final static int DEFAULT_OFFSET = 0;
	private final static int DEFAULT_BASE = 0;

	/**
	 * markedPosition stays -1 until mark() runs, so reset() before any mark() is rejected by
	 * seekTo, as -1 is below markStart.
	 */
	private long	markedPosition;
	private long	markStart;

	/**
	 * Both are absolute byte counts from construction: position is what has been consumed,
	 * bufferEnd is how far the source mark stays valid.
	 */
	private long	bufferEnd;
	private long	position;

	/**
	 * Reads and skips extend the mark on their own only while this is false.
	 */
	private boolean autoGrow;
	private int		growStep;

	private final InputStream source;

	static {
		StringTable.initStatics(LookAheadInputStream.class, 1426);
	}

	/** Creates a look-ahead wrapper with a user defined lookahead */
	private LookAheadInputStream(InputStream source, int initialLookAhead, int increaseChunkSize) {
		markedPosition = -1;
		autoGrow = true;
		growStep = -1;

		// The wrapper is what makes reset() possible on the source; initialLookAhead sets its
		// starting buffer size.
		if (!source.markSupported()) {
			source = new BufferedInputStream(source, initialLookAhead);
		}
		this.source = source;

		this.growStep = increaseChunkSize;
	}

	/** Creates a look-ahead wrapper with 4KB lookahead */
	LookAheadInputStream(InputStream source) {
		this(source, 4096);
	}

	/**
	 * Creates a look-ahead wrapper with a user defined lookahead
	 *
	 * @param source	source of the bytes
	 * @param lookAhead	buffer size used when the source does not support mark()/reset()
	 */
	LookAheadInputStream(InputStream source, int lookAhead) {
		this(source, lookAhead, 1024);
	}

	@Override
	public boolean markSupported() {
		return source.markSupported();
	}

	/** {@inheritDoc} */
	@Override
	public int available() throws IOException {
		return source.available();
	}

	/** {@inheritDoc} */
	@Override
	public void mark(int markLimit) {
		markedPosition = prepareMark(markLimit);
	}

	/**
	 * Returns the current position as the mark, extending the source mark only when needed.
	 * Example: position 100, limit 50, bufferEnd 120 grows to 150.
	 */
	public long prepareMark(int limit) {
		long requiredEnd = position + limit;
		if (bufferEnd < requiredEnd) {
			growBuffer(requiredEnd);
		}

		return position;
	}

	public void setAutoGrow(boolean value) {
		autoGrow = value;
	}

	/**
	 * Extends the mark of the underlying stream so that it stays valid up to {@code length}.
	 *
	 * @param length new end of the marked region
	 */
	private void growBuffer(long length) {
		try {
			/*
			 * If the current position lies after the mark start and within the marked region,
			 * mark again from the mark start and skip forward to the position.
			 * Otherwise start a new mark at the current position.
			 */
			if (markStart < position && position <= bufferEnd) {
				// Re-marking from markStart keeps the earlier bytes replayable; the int casts cap
				// the region at Integer.MAX_VALUE bytes.
				source.reset();
				source.mark((int) (length - markStart));
				replayRange(markStart, position);
			} else {
				markStart = position;
				source.mark((int) (length - position));
			}

			bufferEnd = length;
		} catch (IOException cause) {
			throw new IllegalStateException(StringTable.decodeString(37187) + cause);
		}
	}

	/**
	 * Reset the position to point to the mark position.
	 *
	 * @throws IOException if an I/O error occurs
	 */
	@Override
	public void reset() throws IOException {
		seekTo(markedPosition);
	}

	public void seekTo(long offset) throws IOException {
		// Once reading has passed bufferEnd, or the target is before markStart, the source can no
		// longer rewind there.
		if (position > bufferEnd || offset < markStart) {
			throw new IOException(StringTable.decodeString(37188));
		}

		source.reset();
		replayRange(markStart, offset);
		position = offset;
	}

	private void replayRange(long fromPosition, long toPosition) throws IOException {
		while (fromPosition < toPosition) {
			long skip = source.skip(toPosition - fromPosition);
			// skip() may return 0 before the end; one read() then forces progress, and -1 stops
			// the loop short.
			if (skip == 0) {
				if (read() == -1) {
					break;	// End of stream.
				}
				skip = 1;
			}
			fromPosition += skip;
		}
	}


	/** {@inheritDoc} */
	@Override
	public int read() throws IOException {
		if (!autoGrow) {
			if (position + 1 > bufferEnd) {
				// Grows one growStep past the old end, for example 4096 plus 1024 gives 5120.
				growBuffer(bufferEnd + growStep);
			}
		}

		int value = source.read();
		if (value != -1) { // EOF
			++position;
		}

		return value;
	}

	/** {@inheritDoc} */
	@Override
	public int read(byte[] bytes) throws IOException {
		if (!autoGrow) {
			if (position + bytes.length > bufferEnd) {
				growBuffer(position + bytes.length + growStep);
			}
		}

		int count = source.read(bytes);
		if (count != -1) { // EOF
			position += count;
		}

		return count;
	}

	/** {@inheritDoc} */
	@Override
	public int read(byte[] bytes, int offset, int count) throws IOException {
		if (!autoGrow) {
			if (position + count > bufferEnd) {
				growBuffer(position + count + growStep);
			}
		}

		count = source.read(bytes, offset, count);
		if (count != -1) { // EOF
			position += count;
		}

		return count;
	}

	/** {@inheritDoc} */
	@Override
	public long skip(long count) throws IOException {
		if (!autoGrow) {
			if (position + count > bufferEnd) {
				growBuffer(position + count + growStep);
			}
		}

		// Advances by the count actually skipped, which may be less than asked.
		count = source.skip(count);
		position += count;

		return count;
	}

	/** {@inheritDoc} */
	@Override
	public void close() throws IOException {
		source.close();
	}
}
