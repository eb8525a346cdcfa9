package app.ui

/**
 * Declares an empty class with no members or state.
 */
class Placeholder9
