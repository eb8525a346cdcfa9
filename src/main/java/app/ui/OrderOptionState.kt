package app.ui

/** The simplified buy/sell form's state when the typed amount is below the minimum. */
sealed class OrderOptionState : AbstractBase()
