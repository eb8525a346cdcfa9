package app.ui

/**
 * Has only a private constructor and no members, so nothing outside can create it.
 */
class UtilityHolder13 private constructor()
