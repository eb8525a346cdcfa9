package app.ui

/**
 * Each factory copies the varargs into a new mutable list; ofNullable passes no flag.
 */
fun ofNullable(vararg args: Any?): ParametersHolder2 {
    return ParametersHolder2(args.toMutableList())
}

fun ofFlagged(vararg t: Any?): ParametersHolder2 {
    return ParametersHolder2(t.toMutableList(), true)
}

fun ofUnflagged(vararg t: Any?): ParametersHolder2 {
    return ParametersHolder2(t.toMutableList(), false)
}

fun emptyParameters(): ParametersHolder2 {
    return ParametersHolder2()
}
