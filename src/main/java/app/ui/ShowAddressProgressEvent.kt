package app.ui

/** Result of the zip-code lookup: the lookup started, show its progress. */
object ShowAddressProgressEvent : PrivateCtorBase()
