package app.ui

/**
 * This class does not derive initials or full from first and last; callers must keep them
 * consistent.
 */
data class PersonName(
    val first: FirstName,
    val last: LastName,
    val initials: Initials,
    val full: FullName
)
