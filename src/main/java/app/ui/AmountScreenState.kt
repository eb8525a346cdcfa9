package app.ui

/** The simplified buy/sell form's states about the typed amount against the available balance. */
sealed class AmountScreenState : AbstractBase()
