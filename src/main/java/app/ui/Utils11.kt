package app.ui

/** PIN screen events that ask for the biometric prompt. */
abstract class Utils11 : SealedBase()
