package app.ui

// Pairs a command with a link
data class CommandLink(val command: String?, val link: String?)
