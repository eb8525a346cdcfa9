/*
 * Gives empty default handlers for socket open, text and binary messages, closing, closed and
 * failure, so a subclass overrides only the events it needs.
 */
package app.ui

import okio.ByteString

abstract class SocketEventListener {

  open fun onClosed(webSocket: SocketEvents, code: Int, reason: String) {
  }

  open fun onClosing(webSocket: SocketEvents, code: Int, reason: String) {
  }

  /** The response is null when none is available. */
  open fun onFailure(webSocket: SocketEvents, t: Throwable, response: Response3?) {
  }

  open fun onBinaryMessage(webSocket: SocketEvents, bytes: ByteString) {
  }

  open fun onTextMessage(webSocket: SocketEvents, text: String) {
  }

  open fun onOpen(webSocket: SocketEvents, response: Response3) {
  }
}
