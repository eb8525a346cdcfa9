package app.ui

/**
 * Carries one BlockchainNetwork and adds nothing else to EventBase.
 */
class PayloadEvent constructor(val payload: BlockchainNetwork) : EventBase()
