package app.ui

/**
 * Common parent of the welcome screen's navigation events, matched with `is` by WelcomeFragment.
 */
abstract class WelcomeNavigationEvent
