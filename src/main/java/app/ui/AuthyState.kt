package app.ui

/** The token screen in one of its Authy modes, with the CPF when the mode needs it. */
internal data class AuthyState(val mode: AuthyMode, val cpf: String = StringTable.decodeString(5920)) : ScreenEvent
