package app.ui

/** Base of the events of the captcha and password-reset screens, matched with `is`. */
abstract class SealedBaseB
