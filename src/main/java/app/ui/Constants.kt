package app.ui

/**
 * Sealed, so never instantiated directly; subclasses must share this package.
 */
sealed class Constants {
  companion object {
    /**
     * Declared null; the init block's call assigns the values.
     */
    @JvmField
    val keyOne: String? = null

    @JvmField
    val keyTwo: String? = null

    @JvmField
    val keyThree: String? = null

    init {
      // Assigns the field values when the class loads.
      HiddenStrings.decodeString(Constants::class.java, 9)
    }
  }
}
