/*
 * Pairs each badge status with its wire name, a string resource label and a badge appearance.
 * fromValue finds an entry by exact, case-sensitive nameValue and throws NoSuchElementException
 * when none matches.
 */
package app.ui

enum class BadgeStatus(
  val nameValue: String,
  val label: Int,
  val badgeAppearance: BadgeAppearance,
) {
  ACTIVE(
    nameValue = "ACTIVE",
    label = StringRes4.badgeActive,
    badgeAppearance = BadgeAppearance.GREEN_LIGHT,
  ),
  CLAIM(
    nameValue = "CLAIM",
    label = StringRes4.badgeClaim,
    badgeAppearance = BadgeAppearance.RED_LIGHT,
  ),
  PORTABILITY(
    nameValue = "PORTABILITY",
    label = StringRes4.badgePortability,
    badgeAppearance = BadgeAppearance.RED_LIGHT,
  ),
  ;

  companion object {
    fun fromValue(value: String): BadgeStatus = entries.firstOrNull { it.nameValue == value }
      ?: throw NoSuchElementException(StringTable.decodeString(36493))
  }
}
