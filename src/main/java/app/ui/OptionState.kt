package app.ui

/** The simplified buy/sell form's state when the typed amount is above the maximum. */
sealed class OptionState : AbstractBase()
