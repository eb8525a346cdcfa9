/*
 * Builds Koin ParametersHolder instances by copying varargs into a mutable list. ofFlagged and
 * ofUnflagged pass true or false as the second argument, while ofNullable keeps the default.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder

fun ofNullable(vararg args: Any?): ParametersHolder {
    return ParametersHolder(args.toMutableList())
}

fun ofFlagged(vararg t: Any?): ParametersHolder {
    return ParametersHolder(t.toMutableList(), true)
}

fun ofUnflagged(vararg t: Any?): ParametersHolder {
    return ParametersHolder(t.toMutableList(), false)
}

fun emptyParameters(): ParametersHolder {
    return ParametersHolder()
}
