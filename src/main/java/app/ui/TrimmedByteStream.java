package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * The charset is read from owner on every toString call, so a later change to owner.charset
 * affects the next decode.
 */
public class TrimmedByteStream extends ByteArrayOutputStream {
  final CharsetHolder owner;

  TrimmedByteStream(CharsetHolder owner, int size) {
    super(size);
    this.owner = owner;
  }

  /** Chops a trailing CR if it's there then converts the bytes to a String using the charset. */
  @Override
  public String toString() {
    int length = count;
    // Only the single final byte is checked; an empty buffer decodes to an empty string.
    if (length > 0 && buf[length - 1] == '\r') {
      --length;
    }
    try {
      return new String(buf, 0, length, owner.charset.name());
    } catch (UnsupportedEncodingException e) {
      // The name comes from an existing Charset, so this case is treated as unreachable.
      throw new AssertionError(e);
    }
  }
}
