package app.ui

/** The flow is over: the dashboard opens and this screen closes. */
object NavigateToDashboardEvent : ProposalScreenState()
