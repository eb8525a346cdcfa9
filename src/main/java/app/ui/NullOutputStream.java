/*
 * OutputStream whose write(int) ignores each byte, so everything written to it is discarded.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override // java.io.OutputStream
    public void write(int i) throws IOException {
    }

    NullOutputStream() {
    }
}
