package app.ui

/** The client that PixKeyApi is reached through. */
object ServiceClient
