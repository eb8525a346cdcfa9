package app.ui

/**
 * One shared instance with no state. Match it with is or ==.
 */
object AssetNotFoundState : UiConstants()
