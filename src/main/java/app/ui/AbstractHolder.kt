package app.ui

/**
 * Sealed, so subclasses must share this module and package.
 */
public sealed class AbstractHolder
