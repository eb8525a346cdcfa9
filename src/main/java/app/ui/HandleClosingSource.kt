/*
 * Forwards source reads; closing closes the cached response first, then the source.
 */
package app.ui

internal class HandleClosingSource(
  private val source: Source,
  private val handle: CachedResponseBody,
) : ForwardingSource(source) {
  override fun close() {
    handle.response.close()
    super.close()
  }
}
