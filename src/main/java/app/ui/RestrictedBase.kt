package app.ui

/**
 * 継承先を限定したベース型。
 */
sealed class RestrictedBase
