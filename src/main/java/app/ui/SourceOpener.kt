/*
 * All three overloads turn their input into a string and delegate to FilePath's toFilePath
 * extension.
 */
package app.ui

import java.io.File
import java.nio.file.Path

object SourceOpener {
    /**
     * JvmOverloads also gives Java callers a version without okPath, which defaults to false.
     */
    @JvmStatic
    @JvmOverloads
    fun open(path: String, okPath: Boolean = false) = with(FilePath) { path.toFilePath(okPath) }

    @JvmStatic
    @JvmOverloads
    fun open(file: File, okPath: Boolean = false) = open(file.toString(), okPath)

    @JvmStatic
    @JvmOverloads
    fun open(path: Path, okPath: Boolean = false) = open(path.toString(), okPath)
}
