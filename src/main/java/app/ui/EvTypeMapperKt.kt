/*
 * Maps a nullable TitleOption to its display NamedValue; null and unlisted options yield null.
 */
package app.ui

fun TitleOption?.toDisplayType(): NamedValue? = when {
    this == TitleOption.primary -> NamedValue.secondary
    this == TitleOption.tertiary -> NamedValue.quaternary
    this == TitleOption.empty -> NamedValue.primary
    else -> null
}
