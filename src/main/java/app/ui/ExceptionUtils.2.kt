package app.ui

/**
 * Returns the throwable only when ExceptionFilter accepts it; otherwise rethrows it.
 */
fun unwrapThrowable(e: Throwable): Throwable =
    if (ExceptionFilter.accepts(e)) {
        e
    } else {
        throw e
    }
