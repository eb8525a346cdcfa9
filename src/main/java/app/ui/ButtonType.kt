package app.ui

/** The kinds of button of the design system: the same kinds as [ButtonVariant]. */
typealias ButtonType = ButtonVariant
