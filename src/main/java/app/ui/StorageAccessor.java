/*
 * Reads, writes and deletes one text content, and each of these calls can throw IOException.
 */
package app.ui;

import java.io.IOException;

public interface StorageAccessor {

        String readText() throws IOException;

        void writeText(String contents) throws IOException;

        void delete() throws IOException;
}
