package app.ui

/** A campaign asks for the RFD assets. */
object ShowRfdAssets
