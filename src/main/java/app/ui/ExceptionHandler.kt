package app.ui

/** Checks whether this handler is an instance of [T]. */
inline fun <reified T> ((Throwable?) -> Unit).isHandlerOf(): Boolean =
    this is T
