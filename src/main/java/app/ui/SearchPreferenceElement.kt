package app.ui

/** Common parent of ExternalUrl, matched with `is`. */
sealed class SearchPreferenceElement : SealedResultBase()
