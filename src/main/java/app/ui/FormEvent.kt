package app.ui

/** Base of the states and events that screens match with `is`. */
abstract class FormEvent : TierDefaults()
