package app.ui

/**
 * Parent of chart events; WelcomeViewModel3 posts them among its navigation events.
 */
abstract class ChartEvent : WelcomeNavigationEvent()
