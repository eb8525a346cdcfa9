package app.ui

/**
 * A class with no members and a private constructor, so no code outside it can create one.
 */
class PrivateHolder private constructor()
