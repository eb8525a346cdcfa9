package app.ui

/** KycTierFragment's close: its host activity finishes. */
internal object FinishEvent : SealedResultBase()
