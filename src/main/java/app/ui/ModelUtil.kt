package app.ui

/** Common parent of AmountScreenDefault, matched with `is`. */
sealed class ModelUtil
