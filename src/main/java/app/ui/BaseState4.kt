package app.ui

/**
 * Base of the screen states that define their own equality.
 */
abstract class BaseState4
