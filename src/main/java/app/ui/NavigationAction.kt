package app.ui

/**
 * A navigation that a screen hands to its host, such as opening a link.
 */
abstract class NavigationAction
