package app.ui

/** The states of the patrimony sheet: [EmptyOption] before any data, [OptionsHolder] with it, [Absent2] when loading failed. */
sealed class BaseOption
