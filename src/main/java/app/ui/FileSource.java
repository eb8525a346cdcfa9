/*
 * Interface for objects that expose a single File through getFile.
 */
package app.ui;

import java.io.File;

public interface FileSource {
    public File getFile();
}
