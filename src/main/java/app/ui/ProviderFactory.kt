/*
 * Exposes the ZipFileSystem root, fetched anew on each read of provider.
 */
package app.ui

class ProviderFactory private constructor() {
    val provider: FilePath
        get() = ZipFileSystem.getRoot()
}
