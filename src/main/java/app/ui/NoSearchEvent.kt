package app.ui

/**
 * No pending search event: posted once the last one is handled.
 */
object NoSearchEvent : AssetSearchEvent
