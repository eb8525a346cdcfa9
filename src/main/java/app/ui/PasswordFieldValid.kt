package app.ui

/**
 * A single shared instance, so every reference is the same object.
 */
object PasswordFieldValid : ProposalScreenState()
