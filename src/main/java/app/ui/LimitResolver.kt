package app.ui

internal class LimitResolver private constructor() {
    // Smaller of the two values, where zero counts as no value
    fun minNonZero(first: Long, second: Long) = when {
        // Zero loses to any value: (0, 5) gives 5, (3, 5) gives 3, (5, 0) gives 5, (0, 0) gives 0.
        first == 0L || (second != 0L && first >= second) -> second
        else -> first
    }
}
