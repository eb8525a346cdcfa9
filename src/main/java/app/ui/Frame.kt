/*
 * Plain holder pairing an integer opcode with its ByteString payload.
 */
package app.ui

import okio.ByteString

internal class Frame(val opcode: Int, val data: ByteString)
