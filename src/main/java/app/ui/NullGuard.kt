package app.ui

/**
 * Returns [value], or short-circuits the enclosing effect with null when it is absent.
 */
public suspend infix fun <B> ControlEffect<*>.orElseSuspend(
    value: B?,
): B = value ?: control().shortCircuit(null)
