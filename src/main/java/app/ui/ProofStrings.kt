/*
 * Declares a string field that starts as null and calls StringTable.decodeString when the object
 * is initialized.
 */
package app.ui

public object ProofStrings {
  @JvmField
  public val noSpread: String? = null

  init {
    StringTable.decodeString(ProofStrings::class.java, 1384)
  }
}
