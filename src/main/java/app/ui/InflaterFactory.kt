/*
 * Builds an InflaterSource over a source, and creates a fresh Inflater when none is passed.
 */
package app.ui

import java.util.zip.Inflater

object InflaterFactory {

    @JvmStatic
    fun create(source: Source, inflater: Inflater = Inflater()): InflaterSource {
        return InflaterSource(source, inflater)
    }
}
