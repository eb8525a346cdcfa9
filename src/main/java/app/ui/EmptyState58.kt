package app.ui

import androidx.databinding.ObservableField

/**
 * A single shared instance, built with a null initial value.
 */
object EmptyState58 : State<ObservableField<Boolean>>(null)
