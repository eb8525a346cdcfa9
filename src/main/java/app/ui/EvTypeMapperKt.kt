package app.ui

/**
 * A null receiver, or any option not listed, maps to null.
 */
fun TitleOption?.toDisplayType(): NamedValue? = when {
    this == TitleOption.id -> NamedValue.valueName
    this == TitleOption.values -> NamedValue.quaternary
    this == TitleOption.empty -> NamedValue.primary
    else -> null
}
