package app.ui

/**
 * This class does not derive full from first and last; callers must keep them consistent. Most
 * customers have no social name.
 */
data class PersonName(
    val first: FirstName,
    val last: LastName,
    val full: FullName,
    val social: SocialName?
)
