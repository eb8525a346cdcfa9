/*
 * Holds a close code, reason bytes and a cancel delay in milliseconds.
 */
package app.ui

import okio.ByteString

internal class CloseFrame(val code: Int, val reason: ByteString, val cancelAfterCloseMillis: Long)
