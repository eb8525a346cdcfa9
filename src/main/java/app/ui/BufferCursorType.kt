package app.ui

/**
 * The cursor over a buffer's segments. [Buffer2] keeps its bytes in an okio buffer, so its
 * segments are walked with okio's own cursor; BufferCursor.kt, the copy of it written for
 * segments of the project's own, stays out of the build.
 */
typealias BufferCursor = okio.Buffer.UnsafeCursor
