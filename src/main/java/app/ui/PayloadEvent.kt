package app.ui

/**
 * Carries one BlockchainNetwork and adds nothing else to BlockchainNetworkEvent.
 */
class PayloadEvent constructor(val payload: BlockchainNetwork) : BlockchainNetworkEvent()
