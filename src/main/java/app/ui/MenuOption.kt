package app.ui

/** Opens one of the 2FA entry screens for the CPF; kycBlocked is set when the account check found the KYC blocked. */
internal data class MenuOption(val screen: Screen2, val cpf: String, val kycBlocked: Boolean = false) : ScreenEvent
