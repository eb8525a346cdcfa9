package app.ui

/**
 * The user data model.
 *
 * @property userInitials: user initials name.
 * @property userFirstName: user first name.
 * @property userFullName: user full name.
 * @property userEmail: user email.
 * @property userHashId: user hash identification.
 * @property userProfile: user profile.
 */
data class HomeUserInfo(
    val userInitials: String = decodeString(35909),
    val userFirstName: String = decodeString(35909),
    val userFullName: String = decodeString(35909),
    val userEmail: String = decodeString(35909),
    val userHashId: String = decodeString(35909),
    val userProfile: String = decodeString(35909),
    val auxiliaryText: String? = null,
    val auxiliaryCta: String? = null,
    val adUnitCampaign: String? = null,
)
