/*
 * Screen event for the two-factor banner, whose two string fields default to the same table entry.
 */
package app.ui

data class TwoFactorBannerState(
  val bannerEnabled: Boolean,
  val cpf: String = StringTable.decodeString(5920),
  val state2faScreen: String = StringTable.decodeString(5920),
) : ScreenEvent
