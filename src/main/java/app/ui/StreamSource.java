/*
 * Closeable source of an InputStream, plus its MIME type, file name and a compression flag;
 * opening the stream may throw IOException.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends Closeable {
    public InputStream openStream() throws IOException;

    public String getMimeType();

    public String getFileName();

    public boolean isCompressed();
}
