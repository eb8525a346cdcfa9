package app.ui

/**
 * Carries one AssetItem2 and adds nothing else to EventBase.
 */
class PayloadEvent constructor(val payload: AssetItem2) : EventBase()
