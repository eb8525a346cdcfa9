package app.ui

/** Where the KYC flow goes next: nowhere yet, or a web page. */
sealed class Destination
