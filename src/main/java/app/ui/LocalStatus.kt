package app.ui

/** The status an alert shows; [LocalAccessors.getCurrentAlertAppearance] gives its appearance. */
enum class LocalStatus { WARNING }
