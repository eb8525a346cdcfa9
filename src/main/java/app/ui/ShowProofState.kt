package app.ui

/** Opens the proof screen of the cash-out. */
object ShowProofState : BaseLimit()
