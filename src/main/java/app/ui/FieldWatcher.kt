package app.ui

/** A form field's text watcher, as the view models hand them to their screens. */
typealias FieldWatcher = SimpleTextWatcher
