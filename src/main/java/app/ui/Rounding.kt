package app.ui

/** Which entry to pick when an x value falls between two entries of a data set. */
enum class Rounding {
    UP,
    DOWN,
    CLOSEST,
}
