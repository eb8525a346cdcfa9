package app.ui

/**
 * The patrimony sheet's states: [EmptyOption] before any data, [OptionsHolder] with it and
 * [Absent2] when loading failed.
 */
sealed class BaseOption
