package app.ui

/** The screen that the yield host shows while its view model is idle; it binds no views. */
class IdleFragment : BaseScreenFragment()
