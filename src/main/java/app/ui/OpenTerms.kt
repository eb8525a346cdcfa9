package app.ui

/** Asks the yield host to open the terms page. */
object OpenTerms : FeeHelpers()
