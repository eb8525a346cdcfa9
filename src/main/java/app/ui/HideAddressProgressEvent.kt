package app.ui

/** Result of the zip-code lookup: the lookup failed, hide its progress. */
object HideAddressProgressEvent : PrivateCtorBase()
