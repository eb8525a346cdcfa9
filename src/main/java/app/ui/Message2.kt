package app.ui

/** A message of the KYC screens: closed or empty. */
sealed class Message2
