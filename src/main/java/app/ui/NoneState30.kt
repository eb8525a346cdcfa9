package app.ui

/**
 * data object gives singleton equality and a readable toString for this Marker6.
 */
internal data object NoneState30: Marker6
