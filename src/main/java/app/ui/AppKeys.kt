package app.ui

// All keys are filled in by StringTable.loadStrings when the class is loaded.
object AppKeys { @JvmField val NAME: String? = null; @JvmField val TITLE: String? = null; @JvmField val LABEL: String? = null; @JvmField val PREFIX: String? = null; @JvmField val SUFFIX: String? = null; init { StringTable.loadStrings(AppKeys::class.java, 384) } }
