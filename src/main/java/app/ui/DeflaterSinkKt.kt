/*
 * Builds a DeflaterSink over a BufferSink, with a new Deflater unless one is passed.
 */
package app.ui

import java.util.zip.Deflater

fun deflaterSink(sink: BufferSink, deflater: Deflater = Deflater()): DeflaterSink = DeflaterSink(sink, deflater)
