/*
 * Holds compression negotiation flags and optional window bit sizes, all off or null by default;
 * selectNoContextTakeover returns the client flag when jsonMode is true, otherwise the server
 * flag.
 */
package app.ui

data class DeflateConfig(
    val perMessageDeflate: Boolean = false,
    val clientMaxWindowBits: Int? = null,
    val clientNoContextTakeover: Boolean = false,
    val serverMaxWindowBits: Int? = null,
    val serverNoContextTakeover: Boolean = false,
    val unknownValues: Boolean = false,
) {
  fun selectNoContextTakeover(jsonMode: Boolean): Boolean = if (jsonMode) clientNoContextTakeover else serverNoContextTakeover

  companion object {
    private val EMPTY_TAG: String? = null
  }
}
