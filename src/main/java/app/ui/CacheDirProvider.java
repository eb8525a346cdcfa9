/*
 * Returns one fixed directory as a FileSource, checking on each call that the path still exists as
 * a directory.
 */
package app.ui;

import java.io.File;

public class CacheDirProvider implements FileSource {
    final CacheConfig owner;
    final File directory;


    CacheDirProvider(CacheConfig owner, File directory) {
        this.owner = owner;
        this.directory = directory;
    }

    @Override
    public File getFile() {
        // The check runs per call, so a directory deleted after construction makes getFile throw.
        if (!directory.isDirectory())
            throw new IllegalArgumentException("cache file must be a directory");

        return directory;
    }
}
