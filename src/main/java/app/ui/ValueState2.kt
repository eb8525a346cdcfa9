package app.ui

/**
 * Data class, so two states are equal when their converters are equal.
 */
data class ValueState2(val value: ItemConverter) : Origin()
